/*
 * Holds the fourteen views of the telri_nex_reminder layout and its LinearLayout root. inflate
 * builds the layout and hands the root to bind. bind looks up every required child by id in field
 * order, casts the root and calls the constructor, and getRoot returns the root. The constructor
 * stores what it is given without checking it, so a binding built any other way may hold views
 * that were never found.
 */
package app.databinding;

import mapper.Ids;
import mapper.Layouts;

/**
 * The TelriNex reminder panel: the compact process bar and the full reminder with its texts,
 * progress rows and button row, under a LinearLayout root.
 */
public final class TelriNexReminderBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootView;
    @androidx.annotation.NonNull
    public final android.widget.TextView actionText;
    @androidx.annotation.NonNull
    public final android.widget.TextView contentText;
    @androidx.annotation.NonNull
    public final android.widget.TextView descriptionText;
    @androidx.annotation.NonNull
    public final android.widget.TextView footerText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout hintLayout;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar processAnimate;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout processLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout progressContainer;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout reminderLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView statusText;
    @androidx.annotation.NonNull
    public final android.widget.TextView summaryText;
    @androidx.annotation.NonNull
    public final android.widget.TextView timeText;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    /**
     * An IconTextView from com.torlanix.base.views.custom, not a plain TextView, so the view under
     * toggle_button in the layout must be of that class.
     */
    @androidx.annotation.NonNull
    public final com.torlanix.base.views.custom.IconTextView toggleButton;
    /**
     * Parameters follow field order, and bind passes its lookups in that same order.
     */
    public TelriNexReminderBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView, @androidx.annotation.NonNull android.widget.TextView actionText, @androidx.annotation.NonNull android.widget.TextView contentText, @androidx.annotation.NonNull android.widget.TextView descriptionText, @androidx.annotation.NonNull android.widget.TextView footerText, @androidx.annotation.NonNull android.widget.LinearLayout hintLayout, @androidx.annotation.NonNull android.widget.ProgressBar processAnimate, @androidx.annotation.NonNull android.widget.LinearLayout processLayout, @androidx.annotation.NonNull android.widget.LinearLayout progressContainer, @androidx.annotation.NonNull android.widget.LinearLayout reminderLayout, @androidx.annotation.NonNull android.widget.TextView statusText, @androidx.annotation.NonNull android.widget.TextView summaryText, @androidx.annotation.NonNull android.widget.TextView timeText, @androidx.annotation.NonNull android.widget.TextView titleText, @androidx.annotation.NonNull com.torlanix.base.views.custom.IconTextView toggleButton) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.contentText = contentText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.hintLayout = hintLayout;
        this.processAnimate = processAnimate;
        this.processLayout = processLayout;
        this.progressContainer = progressContainer;
        this.reminderLayout = reminderLayout;
        this.statusText = statusText;
        this.summaryText = summaryText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.toggleButton = toggleButton;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    /**
     * Adds the root to parent itself only when attachToParent is true, and that case needs a
     * non-null parent.
     */
    @androidx.annotation.NonNull
    public static TelriNexReminderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // parent is passed to inflate so that the root's layout attributes become LayoutParams for
        // it, even when the root is not attached.
        android.view.View root = inflater.inflate(Layouts.telri_nex_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views in field order; the first one missing is named in a NullPointerException.
     */
    @androidx.annotation.NonNull
    public static TelriNexReminderBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Holds the id of the lookup in progress, so after a break it names the missing view.
        int id;
        // Any failed lookup breaks out of this labelled block to the throw; only the full success
        // path returns from inside it.
        missingId: {
            // Lookups run in this fixed order, so when several views are absent only the first of
            // them is reported.
            id = Ids.action_text;
            // findChildViewById searches below view, not view itself, and returns null for an
            // absent id. Its generic result is cast to TextView here, so a view of another class
            // under this id throws ClassCastException, not the exception below.
            android.widget.TextView actionText = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (actionText == null) {
                break missingId;
            }
            id = Ids.content_text;
            android.widget.TextView contentText = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (contentText == null) {
                break missingId;
            }
            id = Ids.description_text;
            android.widget.TextView descriptionText = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = Ids.footer_text;
            android.widget.TextView footerText = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (footerText == null) {
                break missingId;
            }
            id = Ids.hint_layout;
            android.widget.LinearLayout hintLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (hintLayout == null) {
                break missingId;
            }
            // The same cast applies here to ProgressBar, and to LinearLayout for the layout
            // lookups.
            id = Ids.process_animate;
            android.widget.ProgressBar processAnimate = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (processAnimate == null) {
                break missingId;
            }
            // If an id appears twice in the tree, the first match in a depth-first walk of the
            // children is the one bound.
            id = Ids.process_layout;
            android.widget.LinearLayout processLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (processLayout == null) {
                break missingId;
            }
            // Only the container itself is bound; views added to it later are not fields here.
            id = Ids.progress_container;
            android.widget.LinearLayout progressContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (progressContainer == null) {
                break missingId;
            }
            // Each lookup searches the whole tree from the root, so views inside reminderLayout
            // are found the same way as those beside it.
            id = Ids.reminder_layout;
            android.widget.LinearLayout reminderLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (reminderLayout == null) {
                break missingId;
            }
            id = Ids.status_text;
            android.widget.TextView statusText = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (statusText == null) {
                break missingId;
            }
            id = Ids.summary_text;
            android.widget.TextView summaryText = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (summaryText == null) {
                break missingId;
            }
            id = Ids.time_text;
            android.widget.TextView timeText = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (timeText == null) {
                break missingId;
            }
            id = Ids.title_text;
            android.widget.TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            // toggle_button is checked last, so it is reported only when the thirteen lookups
            // before it have succeeded.
            id = Ids.toggle_button;
            com.torlanix.base.views.custom.IconTextView toggleButton = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (toggleButton == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so the layout's top element must be a
            // LinearLayout.
            return new TelriNexReminderBinding((android.widget.LinearLayout) view, actionText, contentText, descriptionText, footerText, hintLayout, processAnimate, processLayout, progressContainer, reminderLayout, statusText, summaryText, timeText, titleText, toggleButton);
        }
        // getResourceName gives package:type/entry, so a layout without hint_layout fails with a
        // message ending in :id/hint_layout.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever holds a binding with a missing
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
