/*
 * Backs a spinner of state names. The superclass is given an empty array, so getCount, getView and
 * getDropDownView read names from the states list when it is present and from fallbackNames
 * otherwise. The closed spinner and its dropdown use different layouts and text ids.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.StateListResponse;

import java.util.ArrayList;

public final class StateSpinnerAdapter extends ArrayAdapter {

    public final ArrayList states;
    public final String[] fallbackNames;

    public StateSpinnerAdapter(Activity activity, ArrayList list) {
        // The empty array leaves ArrayAdapter's own storage empty, so without the getCount
        // override the spinner would report zero rows.
        super(activity, R.layout.layout_spinner, R.id.txt_spinner, new String[0]);
        this.states = list;
        this.fallbackNames = null;
    }

    @Override
    public final int getCount() {
        ArrayList list = this.states;
        return list != null ? list.size() : this.fallbackNames.length;
    }

    @Override
    public final View getDropDownView(int position, View view, ViewGroup viewGroup) {
        // Inflates a new layout_spinner_dropdown view on every call instead of reusing the
        // passed-in view; position must be below getCount.
        View inflated = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_spinner_dropdown, viewGroup, false);
        TextView textView = (TextView) inflated.findViewById(R.id.text1);
        ArrayList list = this.states;
        if (list != null) {
            textView.setText(((StateListResponse.Data) list.get(position)).getName());
        } else {
            textView.setText(this.fallbackNames[position]);
        }
        return inflated;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        // The closed view uses layout_spinner and txt_spinner, the same pair given to the
        // superclass.
        View inflated = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_spinner, viewGroup, false);
        TextView textView = (TextView) inflated.findViewById(R.id.txt_spinner);
        ArrayList list = this.states;
        if (list != null) {
            textView.setText(((StateListResponse.Data) list.get(position)).getName());
        } else {
            textView.setText(this.fallbackNames[position]);
        }
        return inflated;
    }

    /**
     * Every row is reported as selectable.
     */
    @Override
    public final boolean isEnabled(int position) {
        return true;
    }
}
