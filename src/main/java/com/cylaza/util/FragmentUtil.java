/*
 * Adds fragments on top of a container with an enter and exit animation, and pops the top one off
 * the back stack. Each add is recorded under its tag so that removeFragment, or the back key,
 * undoes it.
 */
package com.cylaza.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.dratevik.quickludo.R;

/**
 * Adds and removes fantasy fragments with a slide animation.
 */
public class FragmentUtil {

    public enum ANIMATION_TYPE {
        SLIDE_RIGHT_TO_LEFT,
        SLIDE_LEFT_TO_RIGHT
    }

    public void addFragment(FragmentActivity activity, int containerId, Fragment fragment, String tag, ANIMATION_TYPE type) {
        if (activity == null) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (type == ANIMATION_TYPE.SLIDE_RIGHT_TO_LEFT) {
            // SLIDE_RIGHT_TO_LEFT slides in from the right; every other value, including null,
            // uses a fade.
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.fade_out);
        } else {
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        }
        // add keeps the fragment below alive and visible underneath, unlike replace.
        transaction.add(containerId, fragment, tag);
        // Using the tag as the back-stack name lets one pop undo exactly this add.
        transaction.addToBackStack(tag);
        // Commits even after the activity state is saved; that change can be lost if the activity
        // is recreated.
        transaction.commitAllowingStateLoss();
    }

    public void removeFragment(FragmentActivity activity, int containerId, Fragment fragment, ANIMATION_TYPE type) {
        if (activity == null) {
            return;
        }
        // Pops whatever transaction is on top of the back stack; containerId, fragment and type
        // play no part in the choice.
        activity.getSupportFragmentManager().popBackStack();
    }
}
