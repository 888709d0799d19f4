package com.dratevik.quickludo.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ChatAdapter;
import app.adapters.BaseActivity;
import app.callbacks.HelpChatClickListener;
import app.callbacks.HelpChatObserver;
import app.ui.binding.ActivityHelpChatBinding;
import viewmodel.AppViewModel;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.SupportChatModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;

/**
 * Support chat: the ticket history from the server, new messages and an optional image
 * attachment.
 */
public class ActivityHelpChat extends BaseActivity {

    public static final int NONE = 0;

    public ActivityHelpChatBinding binding;

    public AppViewModel viewModel;
    /**
     * Shared with the adapter; the observer refills it and the send button appends to it.
     */
    public final ArrayList<SupportChatModel.Data> messages = new ArrayList<>();
    public ChatAdapter adapterSupportChat;
    /**
     * The picked image, Base64-encoded; "" when there is none.
     */
    public String attachment = "";
    public ActivityResultLauncher<PickVisualMediaRequest> imagePicker;
    public final int permissionRequestCode = 100;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityHelpChatBinding) DataBindingUtil.setContentView(this, R.layout.activity_help_chat);
        viewModel = (AppViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(AppViewModel.class);
        // Must be registered before the activity is started.
        imagePicker = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), this::attachImage);

        adapterSupportChat = new ChatAdapter(messages);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapterSupportChat);

        binding.sendImage.setOnClickListener(new HelpChatClickListener(this, 0));
        binding.backImage.setOnClickListener(new HelpChatClickListener(this, 1));
        binding.attachImage.setOnClickListener(new HelpChatClickListener(this, 2));
        binding.removeAttachmentImage.setOnClickListener(new HelpChatClickListener(this, 3));

        loadChatList();
    }

    public final void loadChatList() {
        viewModel.getChatList(this).observe(this, new HelpChatObserver(this, 1));
    }

    /**
     * Sends the text with the current attachment; the reply reloads the list.
     */
    public final void sendMessage(String text) {
        viewModel.submitSupportRequest("", text, attachment, "").observe(this, new HelpChatObserver(this, 0));
    }

    /**
     * "Today ", "Yesterday " or the full date, as the list's date headers show it.
     */
    public final String formatChatDate(Date date) {
        return adapterSupportChat.formatChatDate(date);
    }

    /**
     * Keeps the picked image as the attachment and shows it above the message box; no pick does
     * nothing.
     */
    public final void attachImage(Uri uri) {
        if (uri == null) {
            return;
        }
        try (InputStream input = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            attachment = Base64.encodeToString(output.toByteArray(), Base64.DEFAULT).trim();
            // Child 0 is the remove button; the preview always sits at index 1.
            if (binding.attachmentContainer.getChildCount() > 1) {
                binding.attachmentContainer.removeViewAt(1);
            }
            ImageView preview = new ImageView(this);
            preview.setImageURI(uri);
            binding.attachmentContainer.addView(preview, 1);
            binding.attachmentContainer.setVisibility(View.VISIBLE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Result of the gallery picker used below Android 13.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == permissionRequestCode && resultCode == RESULT_OK && data != null) {
            attachImage(data.getData());
        }
    }
}
