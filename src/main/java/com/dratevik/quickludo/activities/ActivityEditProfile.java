package com.dratevik.quickludo.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.adapters.BaseActivity;
import app.adapters.DispatchClickListener;
import app.callbacks.EditProfileClickListener;
import app.callbacks.ProfileFieldWatcher;
import app.callbacks.StateListObserver;
import app.callbacks.StateSelectionListener;
import app.callbacks.StateSpinnerListener;
import app.callbacks.UploadResponseObserver;
import app.ui.binding.ActivityEditProfileBinding;
import viewmodel.AppViewModel;

import com.bumptech.glide.Glide;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.ProfileResponse;
import com.dratevik.quickludo.model.StateListResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Profile editor: shows the profile passed in "profile_data", uploads a new photo, loads states
 * and cities, and saves the edited details through the view model.
 */
public class ActivityEditProfile extends BaseActivity {

    public static final int NONE = 0;

    public ActivityEditProfileBinding binding;

    public AppViewModel viewModel;
    public ProfileResponse.Data profile;
    /**
     * Names of the chosen state and city; they start from the profile and follow the spinners.
     */
    public String state;
    public String city;
    /**
     * Filled by the state and city list observers, in the same order as the spinner adapters.
     */
    public final ArrayList<StateListResponse.Data> stateOptions = new ArrayList<>();
    public final ArrayList<StateListResponse.Data> cityOptions = new ArrayList<>();
    public final int permissionRequestCode = 100;
    public ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityEditProfileBinding) DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        viewModel = (AppViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(AppViewModel.class);
        // Must be registered before the activity is started.
        pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), this::uploadImage);

        profile = (ProfileResponse.Data) getIntent().getSerializableExtra("profile_data");
        if (profile != null) {
            showProfile();
        }

        binding.backImage.setOnClickListener(new EditProfileClickListener(this, 0));
        binding.saveButton.setOnClickListener(new EditProfileClickListener(this, 1));
        binding.referText.setOnClickListener(new EditProfileClickListener(this, 2));
        binding.profileImage.setOnClickListener(new DispatchClickListener(3, this, pickMediaLauncher));
        binding.dayInput.addTextChangedListener(new ProfileFieldWatcher(this, 0));
        binding.monthInput.addTextChangedListener(new ProfileFieldWatcher(this, 1));
        binding.yearInput.addTextChangedListener(new ProfileFieldWatcher(this, 2));
        binding.stateSpinner.setOnItemSelectedListener(new StateSpinnerListener(this));
        binding.citySpinner.setOnItemSelectedListener(new StateSelectionListener(this));

        viewModel.getStateList(this).observe(this, new StateListObserver(this));
    }

    /**
     * Fills the form from the profile; the birth date is stored as day/month/year.
     */
    public final void showProfile() {
        binding.nameInput.setText(profile.getName());
        // A name that was already set once can no longer be changed.
        binding.nameInput.setEnabled(!profile.isNameUpdate());
        binding.emailInput.setText(profile.getEmail());
        String dob = profile.getDob();
        if (dob != null) {
            String[] parts = dob.split("/");
            if (parts.length == 3) {
                binding.dayInput.setText(parts[0]);
                binding.monthInput.setText(parts[1]);
                binding.yearInput.setText(parts[2]);
            }
        }
        binding.addressInput.setText(profile.getAddress());
        binding.pincodeInput.setText(profile.getPincode());
        binding.referText.setText(profile.getReferralCode());
        state = profile.getState();
        city = profile.getCity();
        if (profile.getImage() != null && !profile.getImage().isEmpty()) {
            Glide.with(this).load(profile.getImage()).into(binding.profileImage);
        }
    }

    /**
     * Sends the picked photo, Base64-encoded, as the new profile image; no pick does nothing.
     */
    public final void uploadImage(Uri uri) {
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
            String image = Base64.encodeToString(output.toByteArray(), Base64.DEFAULT).trim();
            binding.profileImage.setImageURI(uri);
            viewModel.uploadImage(this, image).observe(this, new UploadResponseObserver(this, 0));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Result of the gallery picker used below Android 13 (request code 1).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            uploadImage(data.getData());
        }
    }
}
