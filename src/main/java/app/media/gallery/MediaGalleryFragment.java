/*
 * Shows chat messages in a RecyclerView and manages the media inside them. It saves the file at
 * url into the public Downloads folder once storage permission is granted, and it stops and
 * releases the audio players and video views the message adapter holds. onCreateView inflates the
 * layout, creates a MediaPresenter over a ClientHolder and, when messages already exist, builds
 * the list. onStart passes the playback state to that presenter, and onDestroyView detaches the
 * presenter's view and model. ScrollRestoreTask reads recyclerView, adapter, layoutManager and
 * savedState from this fragment to scroll or restore the list.
 */
package app.media.gallery;

import app.core.ImageCache;

import app.chat.ui.ChatSessionController;

import app.message.ScheduleController;
import app.message.MessageViewHolder;
import app.message.MessageAdapter;
import app.message.AudioPlayer;
import be.evvaria.meridianbet.R;

import config.AppConfig;

import app.push2.FlagProvider;

import ui.permission.PermissionFragment;
import ui.permission.PermissionCallback;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

public class MediaGalleryFragment extends PermissionFragment implements PermissionCallback {

    public final String tag = MediaGalleryFragment.class.getSimpleName();
    public RecyclerView recyclerView;

    public MessageAdapter adapter;

    public NoPredictiveLayoutManager layoutManager;

    /**
     * Saved list position; when both it and layoutManager are set, ScrollRestoreTask restores it
     * instead of scrolling to the end.
     */
    public Parcelable savedState;

    public MediaPresenter presenter;

    /**
     * Copied into presenter.state on every onStart.
     */
    public ChatSessionController playbackState;
    /**
     * Address of the file to download; startDownload parses it and builds the file name from its
     * extension, so it must be set before a result for permission code 683 arrives.
     */
    public String url;


    public MediaGalleryFragment() {
    }


    /**
     * Enqueues a system download of url and names the file from the MIME type guessed from the
     * URL's extension. For example, a url ending in .jpg maps to image/jpeg, which gives
     * ODAAS_IMG_ followed by the timestamp and .jpeg.
     */
    public final void startDownload() {
        Uri uri = Uri.parse(this.url);

        DownloadManager.Request request = new DownloadManager.Request(uri);

        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(this.url);
        String mimeType = mimeTypeMap.getMimeTypeFromExtension(fileExtension);

        // When no MIME type is known, mediaType stays null and extension stays empty, so the file
        // gets the ODAAS_ prefix and no extension.
        String mediaType = null;
        String extension = "";
        if (mimeType != null) {
            // Only the part after the first slash becomes the extension, e.g. video/mp4 gives .mp4
            // and the ODAAS_ prefix, because only image types get ODAAS_IMG_.
            String[] entry = mimeType.split("/");
            int len = entry.length;
            if (len > 0) {
                mediaType = entry[0];
                if (len > 1) {
                    extension = "." + entry[1];
                }
            }

        }

        // The name carries the local time to the second, formatted with the default locale.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String filePrefix = "image".equals(mediaType) ? "ODAAS_IMG_" : "ODAAS_";
        String filename = filePrefix + timeStamp + extension;

        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // Lets the media scanner index the finished file so it appears in the device's media
        // collections.
        request.allowScanningByMediaScanner();
        DownloadManager downloadManager = (DownloadManager) requireContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // requireNonNull throws NullPointerException right here if the download service is
        // unavailable.
        Objects.requireNonNull(downloadManager).enqueue(request);
    }

    /**
     * Releases every MediaPlayer in both static AudioPlayer lists, then resets their seek targets
     * and positions to 0, and finally drops the player references. Release runs before the
     * references are cleared so each player is freed, not just forgotten. Nothing happens while
     * adapter or the adapter's audio player set is null.
     */
    public final void releasePlayers() {
        if ((adapter != null) && (MessageAdapter.getAudioPlayers() != null)) {
            // Playback is stopped through the adapter before any player is released.
            adapter.stopMediaPlayers();
            ArrayList<ScheduleController> primaryPlayers = AudioPlayer.primaryPlayers;
            if (primaryPlayers != null) {
                for (ScheduleController primaryPlayer : primaryPlayers) {
                    MediaPlayer mediaPlayer = primaryPlayer.audioPlayer.player;
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                }
            }
            ArrayList<MessageViewHolder> secondaryPlayers = AudioPlayer.secondaryPlayers;
            if (secondaryPlayers != null) {
                for (MessageViewHolder secondaryPlayer : secondaryPlayers) {
                    MediaPlayer mediaPlayer = secondaryPlayer.userBinder.player;
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                }
            }

            primaryPlayers = AudioPlayer.primaryPlayers;
            if (primaryPlayers != null) {
                for (ScheduleController primaryPlayer : primaryPlayers) {
                    primaryPlayer.audioPlayer.seekTarget = 0;
                }
            }
            secondaryPlayers = AudioPlayer.secondaryPlayers;
            if (secondaryPlayers != null) {
                for (MessageViewHolder secondaryPlayer : secondaryPlayers) {
                    secondaryPlayer.userBinder.seekTarget = 0;
                }
            }

            primaryPlayers = AudioPlayer.primaryPlayers;
            if (primaryPlayers != null) {
                for (ScheduleController primaryPlayer : primaryPlayers) {
                    primaryPlayer.audioPlayer.position = 0;
                }
            }
            secondaryPlayers = AudioPlayer.secondaryPlayers;
            if (secondaryPlayers != null) {
                for (MessageViewHolder secondaryPlayer : secondaryPlayers) {
                    secondaryPlayer.userBinder.position = 0;
                }
            }

            primaryPlayers = AudioPlayer.primaryPlayers;
            if (primaryPlayers != null) {
                for (ScheduleController primaryPlayer : primaryPlayers) {
                    primaryPlayer.audioPlayer.player = null;
                }
            }
            secondaryPlayers = AudioPlayer.secondaryPlayers;
            if (secondaryPlayers != null) {
                for (MessageViewHolder secondaryPlayer : secondaryPlayers) {
                    secondaryPlayer.userBinder.player = null;
                }
            }

        }

    }

    /**
     * Stops each playing video in adapter.otherHolders and shows its play icon again. It then
     * resets duration and position to 0 and clears the VideoView of every holder, playing or not.
     * Skipped when adapter or its video view set is null.
     */
    public final void stopVideos() {
        if ((this.adapter != null) && (this.adapter.getVideoViews() != null)) {
            MessageAdapter messageAdapter = this.adapter;

            for (ScheduleController holder : messageAdapter.otherHolders) {
                VideoView videoView = holder.videoHolder.videoView;
                if (videoView != null && videoView.isPlaying()) {
                    videoView.stopPlayback();
                    holder.videoHolder.playButton.setImageDrawable(messageAdapter.activity.getDrawable(R.drawable.ic_play_btn));
                    holder.videoHolder.position = 0;
                }
            }

            Iterator iterator = this.adapter.otherHolders.iterator();

            ScheduleController holder;
            while (iterator.hasNext()) {
                holder = (ScheduleController) iterator.next();
                holder.videoHolder.duration = 0;
            }

            iterator = this.adapter.otherHolders.iterator();

            while (iterator.hasNext()) {
                holder = (ScheduleController) iterator.next();
                holder.videoHolder.position = 0;
            }

            iterator = this.adapter.otherHolders.iterator();

            while (iterator.hasNext()) {
                holder = (ScheduleController) iterator.next();
                // The reference is cleared last so the first loop can still stop playback through
                // it.
                holder.videoHolder.videoView = null;
            }
        }

    }

    /**
     * Builds the list: a vertical layout manager that stacks from the end, so the newest messages
     * sit at the bottom, and a MessageAdapter over AppConfig's messages, the presenter and an
     * image cache tied to this fragment. Does nothing until onCreateView has found recyclerView.
     */
    public final void setupRecycler() {
        if (this.recyclerView != null) {
            // Fixed size tells RecyclerView that adapter content changes do not change the list's
            // own size.
            this.recyclerView.setHasFixedSize(true);
            NoPredictiveLayoutManager localLinearLayoutManager = new NoPredictiveLayoutManager(getActivity());
            this.layoutManager = localLinearLayoutManager;
            this.layoutManager.setStackFromEnd(true);
            // 0x1 is LinearLayoutManager.VERTICAL.
            this.layoutManager.setOrientation(0x1);
            this.recyclerView.setLayoutManager(this.layoutManager);
            MessageAdapter messageAdapter = new MessageAdapter(getActivity(), AppConfig.getMessages(), this.presenter, new ImageCache(this));
            this.adapter = messageAdapter;
            this.recyclerView.setAdapter(messageAdapter);
        }

    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_media_gallery, container, false);
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
        // A retained instance keeps this fragment object and its fields across configuration
        // changes.
        this.setRetainInstance(true);
        // The presenter is rebuilt on every view creation, with a container that holds the
        // app-wide FlagProvider and a size of 9.
        presenter = new MediaPresenter(new ClientHolder(FlagProvider.getInstance(requireActivity().getApplicationContext()), 9));
        presenter.view = this;
        // The list is built only when messages already exist; with none, this call leaves
        // recyclerView without an adapter or layout manager.
        if (!AppConfig.getMessages().isEmpty()) {
            ((MediaGalleryFragment) presenter.view).setupRecycler();
        }

        return rootView;
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.presenter != null) {
            this.presenter.view = null;
            this.presenter.model = null;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 683) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                this.startDownload();
            } else {

                Snackbar.make(this.requireActivity().findViewById(android.R.id.content), R.string.errorStorage, Snackbar.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public final void onStart() {
        // presenter is created in onCreateView, which runs before onStart, so it is non-null here;
        // the state is applied again on each start.
        super.onStart();
        presenter.state = this.playbackState;
    }
}
