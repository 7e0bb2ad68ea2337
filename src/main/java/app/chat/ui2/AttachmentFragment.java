/*
 * Builds and drives the chat footer: it inflates the layout, hides the optional panels, wires the
 * buttons, and creates an AttachmentPresenter that it registers as its view. When AppSettings
 * enables attachments, it builds a popup menu and hides the items for attachment types that are
 * not configured. Every attachment action first goes through requestMediaPermission or a
 * permission result in onRequestPermissionsResult, which are matched by request code. It then
 * opens the camera or a picker through the two ActivityResultLaunchers created in onCreateView, so
 * those methods can run only after the view exists. The fields pendingRequestCode, pendingFlags,
 * captureUri and photoPath carry state from a request to its later result.
 */
package app.chat.ui2;

import app.image.UrlBuilder;
import app.chat.ui.ChatSessionController;
import app.room.converters.AppSettings;
import app.room.converters.AttachmentType;
import app.text.TextChangeWatcher;
import config.AppConfig;
import app.content.ContentUriHelper;
import ui.permission.PermissionFragment;
import app.dispatch.BasePresenter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TooltipCompat;
import be.evvaria.meridianbet.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import oracle.cloud.bots.mobile.ui.fragment.footer.VisualizerView;

public class AttachmentFragment extends PermissionFragment implements AttachmentView {
    /**
     * Maps an option code to a space-separated list of file extensions that launchFilePicker
     * reads. A "*" entry means any type is allowed.
     */
    public final HashMap mimeTypesByCode = new HashMap();
    /**
     * Maps the same option code to an Integer that launchFilePicker copies into pendingFlags.
     * launchFilePicker unboxes it directly, so each code it receives needs an entry in both maps.
     */
    public final HashMap flagsByCode = new HashMap();
    /**
     * Set when the request-code-380 result is not a grant. On SDK 31 and later, a grant for code
     * 378 opens voice input only while this is true.
     */
    public boolean recordAudioDenied;
    public LinearLayout fileOption;
    /**
     * Holds the option code waiting for storage permission, with 0 meaning none. The code-566
     * permission result launches that option's picker and then resets this to 0.
     */
    public int pendingRequestCode;
    public FrameLayout previewContainer;
    public ConstraintLayout speechPanel;
    public ConstraintLayout keyboardPanel;
    public ConstraintLayout attachPanel;
    public ImageButton closeButton;
    public TextView statusText;
    public ImageButton micButton;
    /**
     * Created by showProgressDialog and dismissed by the presenter's showSendError.
     */
    public Dialog progressDialog;
    public LinearLayout visualOption;
    public EditText inputField;
    public ImageButton attachButton;
    public ImageView previewIcon;
    public Button sendButton;
    public ImageButton galleryButton;
    public Bitmap thumbnail;
    public LinearLayout audioOption;
    /**
     * Camera launcher, registered in onCreateView, whose results go to ActivityResultHandler with
     * index 1.
     */
    public ActivityResultLauncher<Intent> captureLauncher;
    public ConstraintLayout rootLayout;
    /**
     * FileProvider content URI handed to the camera as its output target; set by launchCamera.
     */
    public Uri captureUri;
    public LocationManager locationManager;
    /**
     * "file:" plus the absolute path of the most recent image file made by createImageFile.
     */
    public String photoPath;
    public ShapeableImageView previewImage;
    public LinearLayout cameraOption;
    /**
     * If this is non-empty when onCreateView runs, it is put back into the input field with the
     * caret at the end.
     */
    public String draftText;
    /**
     * Stays -1 until launchFilePicker stores the flags of the chosen option code.
     */
    public int pendingFlags = -1;
    public ChatSessionController chatController;
    /**
     * Shared by the document, image, audio and per-option pickers. Results go to
     * ActivityResultHandler with index 0.
     */
    public ActivityResultLauncher<Intent> pickFileLauncher;
    public AttachmentPresenter presenter;
    /**
     * Built only when attachments are enabled; hideMenuItem requires it to exist.
     */
    public PopupMenu attachMenu;

    /**
     * Makes an empty .jpg in the app's external Pictures directory and returns it. The name is
     * "ODAAS_IMG_" plus a timestamp to the second and "_". createTempFile then appends random
     * characters, so two calls in the same second still get different files. An IOException from
     * createTempFile propagates to the caller.
     */
    public final File createImageFile() throws IOException {
        File image;
        File storageDir = this.getActivity().getExternalFilesDir(
                android.os.Environment.DIRECTORY_PICTURES);
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        image = File.createTempFile(
                UrlBuilder.concat("ODAAS_IMG_", timeStamp, "_"),
                ".jpg",
                storageDir
        );
        // Only this path string gets the "file:" prefix; the camera receives a FileProvider URI
        // for the same file.
        this.photoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    /**
     * Does nothing if no app handles the capture intent. Otherwise it creates the target file,
     * turns it into a content URI under the authority package name plus ".ODAAS_FILE_PROVIDER",
     * and launches the camera through captureLauncher. A failure while creating the file or
     * building the URI shows chat_file_error, and no camera is launched.
     */
    public final void launchCamera() {
        Intent takePictureIntent = new Intent(
                "android.media.action.IMAGE_CAPTURE");
        if (takePictureIntent.resolveActivity(this.requireActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = this.createImageFile();
            } catch (IOException ex) {
                // Level 6 is Log.ERROR, so the message is written only when tag "a" is loggable at
                // error level.
                if (Log.isLoggable("a", 6)) {
                    Log.e("a", "Error in saving the file: " + ex.getMessage());
                }

                this.showSnackbar(R.string.chat_file_error);
            }

            if (photoFile != null) {
                try {
                    this.captureUri = FileProvider.getUriForFile(
                            this.requireActivity(),
                            this.requireContext().getPackageName() + ".ODAAS_FILE_PROVIDER",
                            photoFile
                    );
                    // "output" is MediaStore.EXTRA_OUTPUT, which tells the camera to write the
                    // full image into captureUri.
                    takePictureIntent.putExtra("output", this.captureUri);
                    this.captureLauncher.launch(takePictureIntent);
                } catch (Exception ex) {
                    if (Log.isLoggable("a", 6)) {
                        Log.e("a", "Error in accessing the file: " + ex.getMessage());
                    }

                    this.showSnackbar(R.string.chat_file_error);
                }
            }
        }
    }

    /**
     * Opens the system document picker for any MIME type. OPENABLE limits the choices to items
     * that can be opened as a stream. The result arrives through pickFileLauncher.
     */
    public final void openDocumentPicker() {
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("*/*");
        if (intent.resolveActivity(this.requireActivity().getPackageManager()) != null){ // Check if file picker available
            this.pickFileLauncher.launch(intent);
        }
    }

    public final void openImagePicker() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "video/*"});
        if (intent.resolveActivity(this.requireActivity().getPackageManager()) != null) // Check if file picker available
            this.pickFileLauncher.launch(intent);
    }

    /**
     * Creates the location manager on the first call. It registers one new LocationUpdateListener
     * with both the GPS and network providers, using 0 ms and 0 m minimums so every fix from
     * either source is delivered. It is reached from the code-230 permission result once location
     * access is granted.
     */
    public final void startLocationUpdates() {
        if (this.locationManager == null)
            this.locationManager = (LocationManager) this.getActivity().getSystemService("location");
        LocationUpdateListener locationListener = new LocationUpdateListener(this);
        this.locationManager.requestLocationUpdates("gps", 0, 0.0F, locationListener);
        this.locationManager.requestLocationUpdates("network", 0, 0.0F, locationListener);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both launchers are created here, before the view is returned, so launchCamera and the
        // picker methods work only after onCreateView has run.
        this.pickFileLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0)
        );
        this.captureLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1)
        );
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.chat_footer, container, false);
        ContentUriHelper.initializeContentUri(this.getContext());
        this.rootLayout = rootView.findViewById(R.id.footer_container);
        this.speechPanel = rootView.findViewById(R.id.speech_panel);
        // The speech, keyboard and attach panels, the four option rows, the status text, the send
        // button and the preview views all start GONE; later state changes show them.
        this.speechPanel.setVisibility(View.GONE);
        VisualizerView visualizer = rootView.findViewById(R.id.visualizer);
        this.keyboardPanel = rootView.findViewById(R.id.keyboard_panel);
        this.keyboardPanel.setVisibility(View.GONE);
        this.cameraOption = rootView.findViewById(R.id.camera_option);
        this.cameraOption.setVisibility(View.GONE);
        this.visualOption = rootView.findViewById(R.id.visual_option);
        this.visualOption.setVisibility(View.GONE);
        this.audioOption = rootView.findViewById(R.id.audio_option);
        this.audioOption.setVisibility(View.GONE);
        this.fileOption = rootView.findViewById(R.id.file_option);
        this.fileOption.setVisibility(View.GONE);
        this.attachPanel = rootView.findViewById(R.id.attach_panel);
        this.attachPanel.setVisibility(View.GONE);
        this.statusText = rootView.findViewById(R.id.footer_status);
        this.statusText.setVisibility(View.GONE);
        this.sendButton = rootView.findViewById(R.id.send_button);
        this.sendButton.setVisibility(View.GONE);
        this.previewImage = rootView.findViewById(R.id.preview_image);
        // Corner family 0 is CornerFamily.ROUNDED, so all four preview corners are rounded with
        // the chat_corner_radius dimension.
        ShapeAppearanceModel previewShape = this.previewImage.getShapeAppearanceModel().toBuilder().setAllCorners(0, this.getResources().getDimension(R.dimen.chat_corner_radius)).build();
        this.previewImage.setShapeAppearanceModel(previewShape);
        this.previewImage.setVisibility(View.GONE);
        ((TextView) rootView.findViewById(R.id.preview_name)).setVisibility(View.GONE);
        this.previewContainer = rootView.findViewById(R.id.preview_container);
        this.previewContainer.setVisibility(View.GONE);
        this.previewIcon = rootView.findViewById(R.id.preview_icon);
        this.previewIcon.setVisibility(View.GONE);
        this.inputField = rootView.findViewById(R.id.input_field);
        this.inputField.setBackground(AppCompatResources.getDrawable(this.getContext(), R.drawable.chat_input_field_bg));
        this.galleryButton = rootView.findViewById(R.id.gallery_button);
        this.galleryButton.setImageTintList(AppCompatResources.getColorStateList(this.requireContext(), R.color.chat_gallery_tint));
        this.galleryButton.setBackground(this.getContext().getDrawable(R.drawable.chat_gallery_button_bg));
        this.galleryButton.setVisibility(View.GONE);
        this.attachButton = rootView.findViewById(R.id.attach_button);
        this.attachButton.setImageTintList(AppCompatResources.getColorStateList(this.requireContext(), R.color.chat_attach_tint));
        this.micButton = rootView.findViewById(R.id.mic_button);
        this.micButton.setImageTintList(AppCompatResources.getColorStateList(this.requireContext(), R.color.chat_mic_tint));
        this.micButton.setBackground(this.getContext().getDrawable(R.drawable.chat_mic_button_bg));
        this.micButton.setTag(R.string.chat_mic);
        this.closeButton = rootView.findViewById(R.id.close_button);
        this.closeButton.setVisibility(View.GONE);
        this.closeButton.setColorFilter(this.getContext().getColor(R.color.chat_close_tint));
        // One listener class serves all four buttons; the integer tells it which button's action
        // to run.
        this.closeButton.setOnClickListener(new ChatButtonClickListener(this, 0));
        this.galleryButton.setOnClickListener(new ChatButtonClickListener(this, 1));
        this.attachButton.setOnClickListener(new ChatButtonClickListener(this, 2));
        this.micButton.setOnClickListener(new ChatButtonClickListener(this, 3));
        this.inputField.addTextChangedListener(new TextChangeWatcher(this, 4));
        // Retaining the instance keeps fields such as draftText and presenter across configuration
        // changes.
        this.setRetainInstance(Boolean.TRUE);
        ChatContext chatContext = new ChatContext(9, false);
        // The presenter gets a ChatContext as its model and this fragment as its view.
        // onDestroyView clears both links.
        this.presenter = new AttachmentPresenter(chatContext);
        this.presenter.view = this;
        new Handler();
        this.presenter.sessionConfig = AppConfig.getSettings();
        // The mic starts dimmed to 75% opacity and unclickable.
        this.micButton.setAlpha(0.75F);
        this.micButton.setClickable(false);
        this.setActionTooltip(R.string.chat_speak, this.micButton);
        // Restores a saved draft and puts the caret at the end; for example, the draft "hello"
        // leaves the selection at index 5.
        if (!TextUtils.isEmpty(this.draftText)) {
            String draftText = this.draftText;
            this.inputField.setText(draftText);
            this.inputField.requestFocus();
            if (draftText != null)
                this.inputField.setSelection(this.inputField.getText().length());
        }
        AppSettings config = this.presenter.sessionConfig;
        // A null config or disabled attachments skips the menu entirely and hides the attach
        // button.
        if (config != null && config.attachmentsEnabled) {
            this.attachMenu = new PopupMenu(this.getContext(), this.attachButton);
            this.attachMenu.inflate(R.menu.chat_attach_menu);
            // Forces the popup menu to show item icons
            try {
                // PopupMenu keeps its helper in a private field named mPopup. The helper's
                // setForceShowIcon(true) is called through reflection. Any failure only prints a
                // stack trace, and the menu then shows without icons.
                Field[] declaredFields = this.attachMenu.getClass().getDeclaredFields();
                int length = declaredFields.length;

                for (int i = 0; i < length; i++) {
                    Field field = declaredFields[i];
                    if ("mPopup".equals(field.getName())) {
                        field.setAccessible(true);
                        Object menuPopupHelper = field.get(this.attachMenu);
                        Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                        Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", Boolean.TYPE);
                        setForceIcons.invoke(menuPopupHelper, true);
                        break;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            for (Object item : AppConfig.getSettings().attachmentTypes) {
            }
            this.setActionTooltip(R.string.chat_attach, this.attachButton);
            ArrayList<AttachmentType> attachmentTypes = config.attachmentTypes;
            // Each attachment type missing from the settings hides its menu item. The take-photo
            // item is also hidden when the device lacks the android.hardware.camera feature.
            if (!attachmentTypes.contains(AttachmentType.CAMERA))
                this.hideMenuItem(R.id.take_photo); // Camera
            else {
                if (this.requireActivity().getPackageManager() == null || !this.getActivity().getPackageManager().hasSystemFeature("android.hardware.camera"))
                    this.hideMenuItem(R.id.take_photo); // Camera
            }
            if (!attachmentTypes.contains(AttachmentType.VISUAL)) {
                this.hideMenuItem(R.id.document); // Visual
            }
            if (!attachmentTypes.contains(AttachmentType.AUDIO)) {
                this.hideMenuItem(R.id.video); // Audio
            }
            if (!attachmentTypes.contains(AttachmentType.FILE)) {
                this.hideMenuItem(R.id.photo); // Files
            }
            if (!attachmentTypes.contains(AttachmentType.LOCATION))
                this.hideMenuItem(R.id.location);

            // Item clicks are handled by ChatMenuItemClickListener, which gets this fragment.
            this.attachMenu.setOnMenuItemClickListener(new ChatMenuItemClickListener(this));
            if (this.attachMenu != null)
                this.attachMenu.dismiss();
        } else
            this.attachButton.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // The presenter's view and model are cleared below. showSendError checks view, and
        // checkSpeechFlag checks model, so both return without acting once the view is gone.
        super.onDestroyView();
        BasePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.view = null;
            presenter.model = null;
        }
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        // Request codes are matched one by one. 495 is answered by launching the camera or showing
        // chat_camera_denied. An empty grantResults, as from a cancelled request, counts as a
        // denial, and a value of 0 is PERMISSION_GRANTED.
        if (requestCode != 495) {
            // Code 230 starts location updates on a grant.
            if (requestCode == 230) {
                if (grantResults.length > 0 && grantResults[0] == 0)
                    this.startLocationUpdates();
                else
                    this.showSnackbar(R.string.chat_location_denied);

            } else if (requestCode == 378) {
                // Code 378 handles the mic. Below SDK 31 a grant opens voice input directly; from
                // SDK 31 on, it does so only if recordAudioDenied was set by an earlier code-380
                // denial.
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    if (Build.VERSION.SDK_INT >= 31) {
                        if (this.recordAudioDenied)
                            this.presenter.showVoiceInput();
                    } else
                        this.presenter.showVoiceInput();
                } else
                    this.showSnackbar(R.string.chat_mic_denied);

            } else if (requestCode != 380) {
                Intent intent;
                switch (requestCode) {
                    // Code 566 ignores grantResults and checks three alternative permission sets:
                    // full media access, audio plus user-selected visual access, or legacy
                    // storage. Any one of them allows the picker. A saved option code opens its
                    // filtered picker and is reset to 0; otherwise the unfiltered document picker
                    // opens.
                    case 566:
                        String permission = "android.permission.READ_MEDIA_VIDEO";
                        String[] permission2 = new String[]{
                                permission,
                                "android.permission.READ_MEDIA_AUDIO",
                                "android.permission.READ_MEDIA_IMAGES"
                        };
                        permission = "android.permission.READ_MEDIA_AUDIO";
                        String[] permission3 = new String[]{
                                permission,
                                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                        };
                        permission = "android.permission.READ_EXTERNAL_STORAGE";
                        String[] permission4 = new String[]{
                                permission
                        };

                        if (!this.arePermissionsGranted(permission2) && !this.arePermissionsGranted(permission3) && !this.arePermissionsGranted(permission4)) {
                            this.showSnackbar(R.string.chat_storage_denied);
                        } else if (this.pendingRequestCode != 0) {
                            this.launchFilePicker(this.pendingRequestCode);
                            this.pendingRequestCode = 0;
                        } else {
                            this.openDocumentPicker();
                        }
                        break;
                    // Code 567 opens the MediaStore audio collection for picking when the first
                    // permission was granted.
                    case 567:
                        if (grantResults.length > 0 && grantResults[0] == 0) {
                            intent = new Intent("android.intent.action.PICK", MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
                            this.pickFileLauncher.launch(intent);
                        } else {
                            this.showSnackbar(R.string.chat_storage_denied);
                        }
                        break;
                    // Code 568 accepts images plus video, user-selected visual access, or legacy
                    // storage as enough to open the image picker.
                    case 568:
                        String imagePermission = "android.permission.READ_MEDIA_IMAGES";
                        String[] imagePermission1 = new String[]{
                                imagePermission,
                                "android.permission.READ_MEDIA_VIDEO"
                        };
                        imagePermission = "android.permission.READ_MEDIA_VISUAL_USER_SELECTED";
                        String[] imagePermission2 = new String[]{
                                imagePermission
                        };
                        imagePermission = "android.permission.READ_EXTERNAL_STORAGE";
                        String[] imagePermission3 = new String[]{
                                imagePermission
                        };
                        if (this.arePermissionsGranted(imagePermission1)
                                || this.arePermissionsGranted(imagePermission2)
                                || this.arePermissionsGranted(imagePermission3)) {
                            this.openImagePicker();
                        } else {
                            this.showSnackbar(R.string.chat_storage_denied);
                        }
                        break;
                    default:
                        break;
                }
            } else if (grantResults.length > 0 && grantResults[0] == 0) {
                // Code 380 with a grant opens voice input only if RECORD_AUDIO is actually held.
                String recordAudioPermission = "android.permission.RECORD_AUDIO";
                String[] recordAudio = new String[]{recordAudioPermission};
                if (this.arePermissionsGranted(recordAudio))
                    this.presenter.showVoiceInput();
            } else {
                // A code-380 denial records recordAudioDenied before the same RECORD_AUDIO check,
                // which the code-378 path reads on SDK 31 and later.
                this.recordAudioDenied = true;
                String recordAudioPermission = "android.permission.RECORD_AUDIO";
                String[] recordAudio = new String[]{recordAudioPermission};
                if (this.arePermissionsGranted(recordAudio))
                    this.presenter.showVoiceInput();
            }
        } else if (grantResults.length > 0 && grantResults[0] == 0) {
            this.launchCamera();
        } else {
            this.showSnackbar(R.string.chat_camera_denied);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, so the presenter's navigator follows whatever chatController is set
        // at that moment; showSendError depends on it.
        this.presenter.navigator = this.chatController;
    }

    /**
     * Each call builds a new dialog that cannot be cancelled and replaces the stored reference.
     * requestWindowFeature has to come before setContentView, or the dialog rejects the feature.
     */
    public final void showProgressDialog() {
        this.progressDialog = new Dialog(this.requireContext());
        View dialogView = ((LayoutInflater) this.requireActivity().getSystemService("layout_inflater")).inflate(R.layout.chat_progress_dialog, null);
        this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.progressDialog.setContentView(dialogView);
        this.progressDialog.setCancelable(Boolean.FALSE);
        this.progressDialog.create();
        this.progressDialog.show();
    }

    /**
     * API 26 and later have View.setTooltipText; earlier versions use TooltipCompat. The same text
     * also becomes the content description, so screen readers announce it.
     */
    public final void setActionTooltip(int tooltip, View view) {
        String tooltipText = this.getString(tooltip);
        if (Build.VERSION.SDK_INT >= 26) {
            view.setTooltipText(tooltipText);
        } else {
            TooltipCompat.setTooltipText(view, tooltipText);
        }
        view.setContentDescription(tooltipText);
    }

    /**
     * Runs two 500 ms linear fades, opacity 0.1 to 0.4 and then 0.4 to 0.1, after the given delay.
     * With startOffset 200, the fade-in spans 200 to 700 ms and the fade-out 700 to 1200 ms.
     * Passing false to AnimationSet keeps each child's own interpolator.
     */
    public final void blinkView(int startOffset, View view) {
        AlphaAnimation fadeIn = new AlphaAnimation(0.1F, 0.4F);
        fadeIn.setInterpolator(new LinearInterpolator());
        fadeIn.setStartOffset((long) startOffset);
        fadeIn.setDuration(500L);
        AlphaAnimation fadeOut = new AlphaAnimation(0.4F, 0.1F);
        fadeOut.setInterpolator(new LinearInterpolator());
        fadeOut.setStartOffset((long) (500 + startOffset));
        fadeOut.setDuration(500L);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(fadeIn);
        animationSet.addAnimation(fadeOut);
        animationSet.setAnimationListener(new SlideAnimationListener(this, view));
        view.startAnimation(animationSet);
    }

    /**
     * Restores the default bar and field backgrounds, hint and text colour, hides the speech panel
     * and close button, and shows the mic. When preserveText is false, it also empties the field
     * and focuses it.
     */
    public final void resetInputBar(boolean preserveText) {
        Drawable background = this.getContext().getDrawable(R.drawable.chat_input_bar_bg);
        this.rootLayout.setBackground(background);
        Drawable editText = AppCompatResources.getDrawable(this.getContext(), R.drawable.chat_input_field_bg);
        this.inputField.setBackground(editText);
        this.inputField.setHint(R.string.chat_input_hint);
        this.inputField.setTextColor(com.bumptech.glide.d_2.e(2130969604, this.getContext()));
        this.speechPanel.setVisibility(View.GONE);
        this.closeButton.setVisibility(View.GONE);
        this.micButton.setVisibility(View.VISIBLE);
        if (!preserveText) {
            this.inputField.setText(null);
            this.inputField.requestFocus();
        }
    }

    /**
     * Precondition: attachMenu has been built and contains itemId, because findItem returns null
     * for an unknown id and the next call would throw.
     */
    public final void hideMenuItem(int itemId) {
        MenuItem item = this.attachMenu.getMenu().findItem(itemId);
        item.setVisible(false);
    }

    /**
     * Opens the document picker, filtered by the extensions stored for the option code. For
     * example, "pdf png" maps to application/pdf and image/png and sets restrictTypes, while "pdf
     * *" stops at "*" and leaves every type allowed. An extension that MimeTypeMap does not know
     * adds a null entry. A code missing from either map throws before any intent is sent.
     */
    public final void launchFilePicker(int code) {
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        boolean restrictTypes;
        String extensionStr = (String) this.mimeTypesByCode.get(code);
        int flagsInt = (Integer) this.flagsByCode.get(code);
        List extensions = new ArrayList(Arrays.asList(extensionStr.split(" ")));
        List mimeTypes = new ArrayList();
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        Iterator iterator = extensions.iterator();
        // A "*" extension allows every type
        do {
            // Reaching the end of the list without seeing "*" means the collected MIME types
            // become a filter.
            if (!iterator.hasNext()) {
                restrictTypes = true;
                break;
            }

            String extension = (String) iterator.next();
            if (extension.equalsIgnoreCase("*")) {
                restrictTypes = false;
                break;
            }

            String mime = mimeTypeMap.getMimeTypeFromExtension(extension);
            mimeTypes.add(mime);
        } while (true);

        String[] mimeTypesArray = (String[]) mimeTypes.toArray(new String[mimeTypes.size()]);
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("*/*");
        if (restrictTypes) {
            intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypesArray);
        }

        // The flags are stored even if no picker app resolves and nothing is launched.
        this.pendingFlags = flagsInt;
        if (intent.resolveActivity(this.requireActivity().getPackageManager()) != null){ // Check if file picker available
            this.pickFileLauncher.launch(intent);
        }
    }

    /** Typed text shows the send button in place of the mic; an empty field shows the mic again. */
    public final void onInputTextChanged(String text) {
        // The gallery button is visible only while the field holds text, and the mic only while it
        // is empty.
        boolean empty = TextUtils.isEmpty(text);
        this.galleryButton.setVisibility(empty ? View.GONE : View.VISIBLE);
        this.micButton.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    public final void showSnackbar(int messageRes) {
        View parentView = this.requireActivity().findViewById(android.R.id.content);
        // Duration -1 is Snackbar.LENGTH_SHORT. The bar is attached to the activity's content
        // view, and requireActivity throws if the fragment is detached.
        Snackbar.make(parentView, messageRes, -1).show();
    }

    /**
     * Entry point for media attachments, with request codes 566 for files, 567 for audio and 568
     * for images; optionId -1 means no specific file option. On SDK 33 and later it checks the
     * granular READ_MEDIA permissions, and below that READ_EXTERNAL_STORAGE. If access is already
     * held, the picker opens at once. Otherwise the permissions are requested with the same code,
     * and onRequestPermissionsResult continues the flow.
     */
    public static void requestMediaPermission(AttachmentFragment fragment, int requestCode, int optionId) {
        int sdk = Build.VERSION.SDK_INT;
        boolean permissionsGranted;

        if (sdk >= 33) { // Android 13+
            switch (requestCode) {
                case 566:
                    // Full media access, or audio plus user-selected visual access, counts as
                    // granted.
                    permissionsGranted = fragment.arePermissionsGranted(new String[] {
                            "android.permission.READ_MEDIA_VIDEO",
                            "android.permission.READ_MEDIA_AUDIO",
                            "android.permission.READ_MEDIA_IMAGES"
                    }) || fragment.arePermissionsGranted(new String[] {
                            "android.permission.READ_MEDIA_AUDIO",
                            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                    });
                    if (!permissionsGranted) {
                        // The option code is kept so the permission result can open that option's
                        // filtered picker.
                        if (optionId != -1) fragment.pendingRequestCode = optionId;
                        // READ_MEDIA_VISUAL_USER_SELECTED is requested only from SDK 34 on, where
                        // partial photo access exists.
                        if (Build.VERSION.SDK_INT >= 34) { // Android 14+
                            fragment.requestPermissions(new String[]{
                                    "android.permission.READ_MEDIA_VIDEO",
                                    "android.permission.READ_MEDIA_AUDIO",
                                    "android.permission.READ_MEDIA_IMAGES",
                                    "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                            }, requestCode);
                        } else {
                            fragment.requestPermissions(new String[]{
                                    "android.permission.READ_MEDIA_VIDEO",
                                    "android.permission.READ_MEDIA_AUDIO",
                                    "android.permission.READ_MEDIA_IMAGES"
                            }, requestCode);
                        }
                    } else {
                        if (optionId == -1) {
                            fragment.openDocumentPicker();
                        } else {
                            fragment.launchFilePicker(optionId);
                        }
                    }
                    break;

                case 567:
                    permissionsGranted = fragment.arePermissionsGranted(new String[] {
                            "android.permission.READ_MEDIA_AUDIO"
                    });
                    if (permissionsGranted) {
                        Intent intent = new Intent("android.intent.action.PICK",
                                android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
                        fragment.pickFileLauncher.launch(intent);
                    } else {
                        fragment.requestPermissions(new String[] {
                                "android.permission.READ_MEDIA_AUDIO"
                        }, requestCode);
                    }
                    break;

                case 568:
                    permissionsGranted = fragment.arePermissionsGranted(new String[] {
                            "android.permission.READ_MEDIA_IMAGES",
                            "android.permission.READ_MEDIA_VIDEO"
                    }) || fragment.arePermissionsGranted(new String[] {
                            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                    });
                    if (!permissionsGranted) {
                        if (Build.VERSION.SDK_INT >= 34) { // Android 14+
                            fragment.requestPermissions(new String[] {
                                    "android.permission.READ_MEDIA_IMAGES",
                                    "android.permission.READ_MEDIA_VIDEO",
                                    "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                            }, requestCode);
                        } else {
                            fragment.requestPermissions(new String[] {
                                    "android.permission.READ_MEDIA_IMAGES",
                                    "android.permission.READ_MEDIA_VIDEO"
                            }, requestCode);
                        }
                    } else {
                        fragment.openImagePicker();
                    }
                    break;

                default:
                    break;
            }

        } else {
            // Below SDK 33 a single permission covers all three codes. Once it is granted, an
            // unknown code does nothing; without the grant, the permission is still requested
            // under that code.
            permissionsGranted = fragment.arePermissionsGranted(new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
            if (permissionsGranted) {
                switch (requestCode) {
                    case 566:
                        if (optionId == -1) {
                            fragment.openDocumentPicker();
                        } else {
                            fragment.launchFilePicker(optionId);
                        }
                        break;
                    case 567:
                        Intent intent = new Intent("android.intent.action.PICK", android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
                        fragment.pickFileLauncher.launch(intent);
                        break;
                    case 568:
                        fragment.openImagePicker();
                        break;
                }
            } else {
                if (optionId != -1) fragment.pendingRequestCode = optionId;
                fragment.requestPermissions(new String[]{
                        "android.permission.READ_EXTERNAL_STORAGE"
                }, requestCode);
            }
        }
    }
}
