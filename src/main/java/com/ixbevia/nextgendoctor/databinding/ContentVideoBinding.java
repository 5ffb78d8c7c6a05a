/*
 * Binds the content_video layout differently from the other bindings here. inflate adds the
 * layout's views straight into a caller-supplied parent and then binds that parent, so the
 * binding's root is the container rather than a view created by the layout. bind searches
 * rootView's whole subtree for two VideoViews, a progress bar, a status LinearLayout and a status
 * TextView, in that order. It throws with the resource name of the first id it cannot find.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixbevia.nextgendoctor.R;
import com.twilio.video.VideoView;

public final class ContentVideoBinding implements ViewBinding {
    /**
     * Typed as plain View because bind stores whatever view it receives without a cast.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final VideoView primaryVideoView;

    @NonNull
    public final ProgressBar reconnectingProgressBar;

    @NonNull
    public final LinearLayout status;

    @NonNull
    public final VideoView thumbnailVideoView;

    @NonNull
    public final TextView videoStatusTextview;

    private ContentVideoBinding(@NonNull View rootView, @NonNull VideoView primaryVideoView,
            @NonNull ProgressBar reconnectingProgressBar, @NonNull LinearLayout status,
            @NonNull VideoView thumbnailVideoView, @NonNull TextView videoStatusTextview) {
        this.rootView = rootView;
        this.primaryVideoView = primaryVideoView;
        this.reconnectingProgressBar = reconnectingProgressBar;
        this.status = status;
        this.thumbnailVideoView = thumbnailVideoView;
        this.videoStatusTextview = videoStatusTextview;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentVideoBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so this explicit check rejects a null parent with a
        // NullPointerException whose message is "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because parent is non-null, the two-argument inflate attaches the new views to it. Its
        // return value is not needed, since bind works from parent.
        inflater.inflate(R.layout.content_video, parent);
        // Binding parent means findViewById searches everything parent contains, including any
        // views it held before this call.
        return bind(parent);
    }

    @NonNull
    public static ContentVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.primary_video_view;
            // Both VideoView fields come from the same class, so only the id tells primary and
            // thumbnail apart.
            VideoView primaryVideoView = (VideoView) rootView.findViewById(id);
            if (primaryVideoView == null) {
                break missingId;
            }

            id = R.id.reconnecting_progress_bar;
            ProgressBar reconnectingProgressBar = (ProgressBar) rootView.findViewById(id);
            if (reconnectingProgressBar == null) {
                break missingId;
            }

            id = R.id.status;
            LinearLayout status = (LinearLayout) rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            id = R.id.thumbnail_video_view;
            VideoView thumbnailVideoView = (VideoView) rootView.findViewById(id);
            if (thumbnailVideoView == null) {
                break missingId;
            }

            id = R.id.video_status_textview;
            TextView videoStatusTextview = (TextView) rootView.findViewById(id);
            if (videoStatusTextview == null) {
                break missingId;
            }

            // No cast is applied to rootView, so any View passed to bind is accepted as the root.
            return new ContentVideoBinding(rootView, primaryVideoView, reconnectingProgressBar,
                    status, thumbnailVideoView, videoStatusTextview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
