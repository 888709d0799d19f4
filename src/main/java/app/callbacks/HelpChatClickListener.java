/*
 * Serves four controls of the help-chat screen, with action choosing the behaviour: 0 sends the
 * typed text or a pending attachment, 1 closes the screen, 2 opens an image picker, and any other
 * value discards the pending attachment. Every read of the activity's binding checks that it has
 * been set and throws Kotlin's uninitialized-property exception if not. Typed text is first added
 * to the activity's messages list, shown and scrolled to, then passed to sendMessage. The send and
 * discard paths both end by removing the attachment preview and hiding its container.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.activities.ActivityHelpChat;
import com.dratevik.quickludo.model.SupportChatModel;

import app.ui.AppHelper;


import androidx.core.app.ActivityCompat;

import app.ui.binding.ActivityHelpChatBinding;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;

public final class HelpChatClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1 and 2 each have a case, and every other value takes the
     * default discard branch.
     */
    public final int action;
    public final ActivityHelpChat activity;

    public HelpChatClickListener(ActivityHelpChat activityHelpChat, int i) {
        this.action = i;
        this.activity = activityHelpChat;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ActivityHelpChat activityHelpChat = this.activity;
        switch (i) {
            case 0:
                int i2 = ActivityHelpChat.NONE;
                // Fails fast if the listener was built with a null activity; each case repeats
                // this check.
                Intrinsics.checkNotNullParameter(activityHelpChat, "this$0");
                ActivityHelpChatBinding activityHelpChatBinding2 = activityHelpChat.binding;
                if (activityHelpChatBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence text = ((EditText) activityHelpChatBinding2.messageInput).getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // Typed text takes priority; an attachment with empty input is handled only by the
                // else branch below.
                if (text.length() > 0) {
                    // All six fields take their defaults.
                    SupportChatModel.Data data = new SupportChatModel.Data();
                    ActivityHelpChatBinding activityHelpChatBinding4 = activityHelpChat.binding;
                    if (activityHelpChatBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    data.setText(((EditText) activityHelpChatBinding4.messageInput).getText().toString());
                    // The message is built locally with sender "self" and send set to false, added
                    // to the list and shown at once, and only then passed to sendMessage.
                    data.setSender("self");
                    data.setSend(false);
                    // Stamped with the current time, formatted with AppHelper's shared dateFormat.
                    data.setCreatedDate(AppHelper.getInstance().dateFormat.format(Calendar.getInstance().getTime()));
                    ArrayList arrayList = activityHelpChat.messages;
                    arrayList.add(data);
                    RecyclerView.Adapter adapter = activityHelpChat.adapterSupportChat;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterSupportChat");
                        throw null;
                    }
                    // notifyDataSetChanged rebinds the whole list, and the scroll then uses the
                    // new size, e.g. five messages scroll to index 4.
                    adapter.notifyDataSetChanged();
                    ActivityHelpChatBinding activityHelpChatBinding5 = activityHelpChat.binding;
                    if (activityHelpChatBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) activityHelpChatBinding5.recyclerView).scrollToPosition(arrayList.size() - 1);
                    ActivityHelpChatBinding activityHelpChatBinding6 = activityHelpChat.binding;
                    if (activityHelpChatBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The input is read again here; it is cleared only after this call, so
                    // sendMessage still receives the typed text.
                    activityHelpChat.sendMessage(((EditText) activityHelpChatBinding6.messageInput).getText().toString());
                    ActivityHelpChatBinding activityHelpChatBinding7 = activityHelpChat.binding;
                    if (activityHelpChatBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((EditText) activityHelpChatBinding7.messageInput).setText("");
                } else if (activityHelpChat.attachment.length() > 0) {
                    // Reached only with empty input and a non-empty attachment: sendMessage gets
                    // an empty string, and nothing is added to the local list.
                    ActivityHelpChatBinding activityHelpChatBinding8 = activityHelpChat.binding;
                    if (activityHelpChatBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityHelpChat.sendMessage(((EditText) activityHelpChatBinding8.messageInput).getText().toString());
                }
                ActivityHelpChatBinding activityHelpChatBinding9 = activityHelpChat.binding;
                if (activityHelpChatBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Runs whether or not anything was sent; only the view at index 1 is removed, and
                // only when the container has more than one child.
                if (((FrameLayout) activityHelpChatBinding9.attachmentContainer).getChildCount() > 1) {
                    ActivityHelpChatBinding activityHelpChatBinding10 = activityHelpChat.binding;
                    if (activityHelpChatBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) activityHelpChatBinding10.attachmentContainer).removeViewAt(1);
                }
                ActivityHelpChatBinding activityHelpChatBinding11 = activityHelpChat.binding;
                // 8 is View.GONE, so the hidden container takes no layout space.
                if (activityHelpChatBinding11 != null) {
                    ((FrameLayout) activityHelpChatBinding11.attachmentContainer).setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                int i3 = ActivityHelpChat.NONE;
                Intrinsics.checkNotNullParameter(activityHelpChat, "this$0");
                // Closes the screen without touching the message or attachment state.
                activityHelpChat.finish();
                return;
            case 2:
                int i4 = ActivityHelpChat.NONE;
                Intrinsics.checkNotNullParameter(activityHelpChat, "this$0");
                // API 32 and above use the photo picker through the activity's registered
                // launcher; older versions fall through to the permission check and the
                // ACTION_PICK intent.
                if (Build.VERSION.SDK_INT >= 32) {
                    ActivityResultLauncher imagePicker = activityHelpChat.imagePicker;
                    // The activity must have registered imagePicker before this click; a null
                    // launcher throws here.
                    Intrinsics.checkNotNull(imagePicker);
                    ActivityResultContracts.PickVisualMedia.ImageAndVideo imageAndVideo = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
                    com.google.common.reflect.s_2.r();
                    ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab imagePickerOption = ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab.INSTANCE;
                    ActivityResultContracts.PickVisualMedia.ImageOnly mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                    PickVisualMediaRequest.Builder request = new PickVisualMediaRequest.Builder();
                    request.setMediaType(imageAndVideo);
                    com.google.common.reflect.s_2.r();
                    // The request's media type is set twice; the later image-only value replaces
                    // the image-and-video default.
                    request.setMediaType(mediaType);
                    // The picker opens on its photos tab.
                    request.setDefaultTab(imagePickerOption);
                    imagePicker.launch(request.build());
                    return;
                }
                // 0 is PackageManager.PERMISSION_GRANTED; without it, this click only requests the
                // permission and returns without opening a picker.
                if (ContextCompat.checkSelfPermission(activityHelpChat, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                    ActivityCompat.requestPermissions(activityHelpChat, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, activityHelpChat.permissionRequestCode);
                    return;
                }
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                // The picked image comes back to the activity under permissionRequestCode, the
                // same code the permission request uses.
                activityHelpChat.startActivityForResult(intent, activityHelpChat.permissionRequestCode, null);
                return;
            default:
                int i5 = ActivityHelpChat.NONE;
                Intrinsics.checkNotNullParameter(activityHelpChat, "this$0");
                // Cleared first, so a later send click with empty input sends nothing.
                activityHelpChat.attachment = "";
                ActivityHelpChatBinding activityHelpChatBinding12 = activityHelpChat.binding;
                if (activityHelpChatBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same preview removal as the send path: the view at index 1 is dropped only when
                // more than one child exists.
                if (((FrameLayout) activityHelpChatBinding12.attachmentContainer).getChildCount() > 1) {
                    ActivityHelpChatBinding activityHelpChatBinding13 = activityHelpChat.binding;
                    if (activityHelpChatBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) activityHelpChatBinding13.attachmentContainer).removeViewAt(1);
                }
                ActivityHelpChatBinding activityHelpChatBinding14 = activityHelpChat.binding;
                if (activityHelpChatBinding14 != null) {
                    ((FrameLayout) activityHelpChatBinding14.attachmentContainer).setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
