/*
 * Shows a support request form and fills it from the fragment's arguments. A given email pre-fills
 * the email field, and a given transaction id is shown in a locked field whose row is hidden when
 * there is none. A screenshot can come from the photo picker registered in onCreate or from a
 * result delivered to onActivityResult. Both paths go through attachImage, which reads the image,
 * keeps it Base64-encoded in userId and swaps the hint for a preview. The footer and submit clicks
 * go to handlers that receive this fragment.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import app.adapters.ClickActionHandler;
import app.ludo.tasks.ClickHandler;
import app.ui.binding.FormBinding;
import viewmodel.AppViewModel;

import com.dratevik.quickludo.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Support request form hosted by ActivityHelpAndFAQs: email, description, optional transaction id
 * and an optional screenshot, sent to the help desk through the view model.
 */
public class ImagePickerFragment extends Fragment {

    public static final int DEFAULT_CODE = 0;
    /**
     * Set in onCreateView, so it is null before the view exists.
     */
    public FormBinding binding;
    public AppViewModel viewModel;
    /**
     * Third value of the support request: the picked screenshot, Base64-encoded; "" when there is
     * none.
     */
    public String userId = "";
    /**
     * Fourth value of the support request: the transaction id the screen was opened for; "" when
     * there is none.
     */
    public String requestType = "";
    /**
     * The request code a result must carry for onActivityResult to accept it.
     */
    public final int pickRequestCode = 100;
    /**
     * Its result goes straight to attachImage, which receives null when the picker closes without
     * a choice.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same view model is returned after a configuration
        // change.
        this.viewModel = (AppViewModel) new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) this).get(AppViewModel.class);
        // Must be registered before the fragment is created.
        this.pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), this::attachImage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the container adds the returned root view.
        this.binding = (FormBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_support_help, container, false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing email leaves the field as the layout defines it.
            String email = arguments.getString("email");
            if (email != null) {
                this.binding.emailInput.setText(email);
            }
            String txnId = arguments.getString("txnId");
            // A missing txnId keeps requestType at its initial value, so the transaction row is
            // hidden.
            if (txnId != null) {
                this.requestType = txnId;
            }
        }
        // The transaction row shows only when the screen was opened for a transaction.
        if (this.requestType.isEmpty()) {
            this.binding.label.setVisibility(View.GONE);
            this.binding.firstInput.setVisibility(View.GONE);
        } else {
            this.binding.firstInput.setText(this.requestType);
            // Disabled so the prefilled transaction id cannot be edited.
            this.binding.firstInput.setEnabled(false);
        }
        this.binding.footerBox.setOnClickListener(new ClickActionHandler(this, 14));
        this.binding.submitButton.setOnClickListener(new ClickHandler(this, 21));
        return this.binding.getRoot();
    }

    /**
     * Keeps the picked screenshot for the request and shows it in place of the "no image" text;
     * no pick does nothing.
     */
    public final void attachImage(Uri uri) {
        if (uri == null) {
            return;
        }
        // try-with-resources closes the stream whether the read succeeds or throws.
        try (InputStream input = requireActivity().getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8192-byte chunks until read returns -1; a 20000-byte image arrives as
            // 8192, 8192 and 3616 bytes.
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            // DEFAULT encoding wraps lines every 76 characters and ends with a line break; trim
            // removes only that final break.
            this.userId = Base64.encodeToString(output.toByteArray(), Base64.DEFAULT).trim();
            ImageView preview = new ImageView(getContext());
            preview.setImageURI(uri);
            // Clearing the container first makes a second pick replace the earlier preview.
            this.binding.container.removeAllViews();
            this.binding.container.addView(preview);
            this.binding.hint.setVisibility(View.GONE);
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
        // -1 is RESULT_OK. Another request code, a cancelled pick or missing data is ignored, and
        // a null Uri from getData still returns early in attachImage.
        if (requestCode == this.pickRequestCode && resultCode == -1 && data != null) {
            attachImage(data.getData());
        }
    }
}
