/*
 * Runs the tutorial steps on the head-pot screen. Each click dismisses the current tutorial
 * dialog, builds the next overlay aimed at a specific view, and gives that overlay a listener for
 * the step after it. The steps follow the type value: 1 points at the first mode entry, then any
 * other value points at the contest list, then 0 points at the first contest. After that, control
 * passes to a ListItemClickListener aimed at that contest's fee area. All steps read views from
 * activity.binding, so those views must already be laid out when the click happens.
 */
package app.callbacks;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityHeadPot;

import app.ui.DialogController;
import network.AnimatorBuilder;

public final class WalkthroughClickListener implements View.OnClickListener
{
   private final int type;

   private final ActivityHeadPot activity;

   private final DialogController tourHelper;

   public WalkthroughClickListener(ActivityHeadPot activity, DialogController tourHelper, int type)
   {
      this.type = type;
      this.activity = activity;
      this.tourHelper = tourHelper;
   }

   @Override
   public final void onClick(View v)
   {
      switch (type)
      {
         case 0:
            {
               // point at the first contest of the list
               tourHelper.dismiss();
               // Reads item 0 from the RecyclerView in the pager's first page; findViewByPosition
               // returns null when that item is not attached, so the list must already show its
               // first row.
               View wt_view = ((RecyclerView) activity.binding.viewPager.getChildAt(0).findViewById(R.id.rc_pots)).getLayoutManager().findViewByPosition(0);
               LinearLayout lnr_fee = wt_view.findViewById(R.id.lnr_fee);
               DialogController wt = DialogController.create(activity);
               wt.setLayout(R.layout.wt_pot_fourth);
               TextView txt_second_info = wt.layoutView.findViewById(R.id.txt_second_info);
               LottieAnimationView animationView = wt.layoutView.findViewById(R.id.animationView);
               txt_second_info.setText(Html.fromHtml("Here is a free contest for you. Let’s play this <font color='#EE0000'>Contest.</font>"));

               int[] wt_location = new int[2];
               wt_view.getLocationOnScreen(wt_location);
               // The animation sits 60 pixels below the contest's top edge on screen; for example,
               // an item at y = 400 puts it at 460.
               animationView.setY(wt_location[1] + 60);

               AnimatorBuilder guide = wt.setTarget(wt_view).build();
               // Type 2 on ListItemClickListener, with the fee layout, carries the tutorial on to
               // the contest's fee area.
               guide.setDialogClickListener(new ListItemClickListener(activity, 2, wt, lnr_fee));
               guide.showDialog();
               break;
            }


         case 1:
            {
               // point at the Quick Mode entry
               tourHelper.dismiss();
               ViewGroup rlv_mode = activity.binding.modesList;
               ViewGroup child = (ViewGroup) rlv_mode.getChildAt(0);
               // Targets the first child of the first child of modesList, so that list needs at
               // least one entry holding at least one view.
               View wt_v3 = child.getChildAt(0);
               DialogController wtv3 = DialogController.create(activity);
               wtv3.setLayout(R.layout.wt_pot_second);
               TextView txt_second_info = wtv3.layoutView.findViewById(R.id.txt_second_info);
               LottieAnimationView animationView = wtv3.layoutView.findViewById(R.id.animationView);
               txt_second_info.setText(Html.fromHtml("Let’s play a match in <font color='#EE0000'>Quick Mode</font>"));
               int[] wt_location = new int[2];
               wt_v3.getLocationOnScreen(wt_location);
               // Places the animation at the target view's top-left corner on screen, with no
               // offset.
               animationView.setY(wt_location[1]);
               animationView.setX(wt_location[0]);

               AnimatorBuilder guide = wtv3.setTarget(wt_v3).build();
               // Goes next to the contest-list step, which is the default branch and is reached
               // with type 2.
               guide.setDialogClickListener(new WalkthroughClickListener(activity, wtv3, 2));
               guide.showDialog();
               break;
            }


         // Any type other than 0 or 1 lands here.
         default:
            {
               // point at the contests list
               tourHelper.dismiss();

               View sz_content = (View) activity.binding.viewPager.getChildAt(0).findViewById(R.id.rc_pots);
               DialogController wtv4 = DialogController.create(activity);
               wtv4.setLayout(R.layout.wt_pot_third);
               TextView txt_second_info = wtv4.layoutView.findViewById(R.id.txt_second_info);
               txt_second_info.setText(Html.fromHtml("Every Mode has multiple contests with different <font color='#EE0000'>Prizes</font> and <font color='#EE0000'>Entry fees.</font>"));

               AnimatorBuilder guide = wtv4.setTarget(sz_content).build();
               // Type 0 leads next to the first-contest step.
               guide.setDialogClickListener(new WalkthroughClickListener(activity, wtv4, 0));
               guide.showDialog();
               break;
            }

      }
   }
}
