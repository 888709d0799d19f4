/*
 * Holds typed references to a stats screen's views as public final fields: two buttons, a
 * PieChartView, four images, title and sub texts, a header layout and thirteen value TextViews.
 * The constructor assigns each argument to the field of the same name. It passes a null component
 * and zero observed fields to ViewDataBinding, and the fields never change afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import lecho.lib.hellocharts.view.PieChartView;

public abstract class StatsBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * All 23 arguments after root are matched by position. The thirteen value TextViews share one
     * type, so passing them out of order compiles but stores the wrong view in valueTv1 to
     * valueTv13.
     */
    public StatsBindingBase(View root, AppCompatButton leftBtn, AppCompatButton rightBtn, PieChartView pieChart, ImageView imgOne, ImageView imgTwo, ImageView imgThree, ImageView imgFour, TextView titleTv, TextView subTv, RelativeLayout headerLay, TextView valueTv1, TextView valueTv2, TextView valueTv3, TextView valueTv4, TextView valueTv5, TextView valueTv6, TextView valueTv7, TextView valueTv8, TextView valueTv9, TextView valueTv10, TextView valueTv11, TextView valueTv12, TextView valueTv13) {
        // A null component and 0 local fields mean no observable objects are registered for this
        // binding.
        super(null, root, 0);
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
        this.pieChart = pieChart;
        this.imgOne = imgOne;
        this.imgTwo = imgTwo;
        this.imgThree = imgThree;
        this.imgFour = imgFour;
        this.titleTv = titleTv;
        this.subTv = subTv;
        this.headerLay = headerLay;
        this.valueTv1 = valueTv1;
        this.valueTv2 = valueTv2;
        this.valueTv3 = valueTv3;
        this.valueTv4 = valueTv4;
        this.valueTv5 = valueTv5;
        this.valueTv6 = valueTv6;
        this.valueTv7 = valueTv7;
        this.valueTv8 = valueTv8;
        this.valueTv9 = valueTv9;
        this.valueTv10 = valueTv10;
        this.valueTv11 = valueTv11;
        this.valueTv12 = valueTv12;
        this.valueTv13 = valueTv13;
    }
    /**
     * Each field is set once in the constructor, so a null passed for any view stays null for the
     * binding's life.
     */
    public final AppCompatButton leftBtn;
    public final AppCompatButton rightBtn;
    public final ImageView imgOne;
    public final ImageView imgTwo;
    public final ImageView imgFour;
    public final ImageView imgThree;
    public final PieChartView pieChart;
    public final RelativeLayout headerLay;
    public final TextView titleTv;
    public final TextView subTv;
    public final TextView valueTv1;
    public final TextView valueTv2;
    public final TextView valueTv3;
    public final TextView valueTv4;
    public final TextView valueTv5;
    public final TextView valueTv6;
    public final TextView valueTv7;
    public final TextView valueTv8;
    public final TextView valueTv9;
    public final TextView valueTv10;
    public final TextView valueTv11;
    public final TextView valueTv12;
    public final TextView valueTv13;
}
