/*
 * Hosts the help and support screen. onCreate reads an email and transaction id from the intent
 * and adds an ImagePickerFragment with both as arguments. It wires the two header images and,
 * once, shows a walkthrough pointing at the chat-history button. The two fragment branches differ
 * only in the txnId argument.
 */
package com.dratevik.quickludo.activities;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.R;

import app.ludo.tasks.ClickHandler;

import app.common.ChatClickListener;

import network.AnimatorBuilder;

import app.adapters.BaseActivity;
import app.adapters.ClickActionHandler;

import app.ui.AppHelper;
import app.ui.DialogController;

import app.ui.binding.ImagePairBaseBinding;

import app.screens.ImagePickerFragment;

public class ActivityHelpAndFAQs extends BaseActivity {
    public ImagePairBaseBinding binding;
    public String email;
    public String txnId;
    public static final int requestCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_and_faqs);

        email = getIntent().getStringExtra("email");
        txnId = getIntent().getStringExtra("txn_id");

        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Fragment figmaFragment = null;
        // Without a txn_id extra the fragment gets "" rather than null as its txnId argument.
        if (txnId != null) {
            figmaFragment = new ImagePickerFragment();
            Bundle arguments = new Bundle();
            arguments.putString("email", email);
            arguments.putString("txnId", txnId);
            figmaFragment.setArguments(arguments);
            fragmentTransaction.add(R.id.fragment_container_const, figmaFragment, null);
        } else {
            figmaFragment = new ImagePickerFragment();
            Bundle arguments = new Bundle();
            arguments.putString("email", email);
            arguments.putString("txnId", "");
            figmaFragment.setArguments(arguments);
            fragmentTransaction.add(R.id.fragment_container_const, figmaFragment, null);
        }
        fragmentTransaction.commit();

        // secondImage uses ClickHandler case 8 and firstImage ClickActionHandler case 4; the
        // walkthrough below targets firstImage.
        binding.secondImage.setOnClickListener(new ClickHandler(this, 8));
        binding.firstImage.setOnClickListener(new ClickActionHandler(this, 4));

        // Shown only while the flag is unset; the flag is saved right after the dialog is shown.
        if (!AppHelper.getInstance().getBooleanPref("isshowWalkThrough_support_cat")) {
            DialogController dialogController = DialogController.create(this);
            dialogController.setLayout(R.layout.wt_tourn_vw_home_second);
            View view = dialogController.layoutView;
            TextView txtSubMessage = (TextView) view.findViewById(R.id.txt_second_info);
            LottieAnimationView animationView = (LottieAnimationView) view.findViewById(R.id.animationView);
            txtSubMessage.setText(Html.fromHtml("Click here for chat history."));
            // Filled inside the posted runnable, so it holds real coordinates only after the
            // button's layout pass.
            int[] location = new int[2];
            // Places the hint animation at the chat-history button's on-screen position, shifted
            // right by 920 pixels. The position is read once the button is laid out.
            binding.firstImage.post(() -> {
                binding.firstImage.getLocationOnScreen(location);
                animationView.setY(location[1]);
                animationView.setX(location[0] + 920);
            });

            AnimatorBuilder animatorBuilder = dialogController.setTarget(binding.firstImage).build();
            // The chat listener with case 4 is set first, then ClickActionHandler case 5 on the
            // dialog controller.
            animatorBuilder.setDialogClickListener(new ChatClickListener(4, this, dialogController));
            animatorBuilder.setDialogClickListener(new ClickActionHandler(dialogController, 5));
            animatorBuilder.showDialog();
            AppHelper.getInstance().saveBoolean("isshowWalkThrough_support_cat", true);
        }
    }
}
