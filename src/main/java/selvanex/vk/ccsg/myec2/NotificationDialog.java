/*
 * Dialog fragment showing an update notice with a version title, a rule button, a close button and
 * a link button. The host context must implement NotificationListener. onAttach stores the host as
 * the listener, and each click on the rule button calls the listener's hide method. Closing the
 * dialog and opening the link are handled inside the fragment.
 */
package selvanex.vk.ccsg.myec2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import selvanex.vk.ccsg.R;

public class NotificationDialog extends DialogFragment {

    private RadioButton ruleCheckBox;
    private NotificationListener notificationListener;

    /**
     * Implemented by the host; this fragment calls hide on every rule-button click and does not
     * dismiss itself there.
     */
    public interface NotificationListener {
        void hide();
    }

    public static NotificationDialog newInstance() {
        return new NotificationDialog();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement NotificationListener.
        notificationListener = (NotificationListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the standard dialog frame and applies the Holo Light theme to the dialog window.
        int style = STYLE_NO_FRAME;
        int theme = android.R.style.Theme_Holo_Light;
        setStyle(style, theme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_myec2_layout, container, false);
        ruleCheckBox = view.findViewById(R.id.ruleCheckBox);
        ruleCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only notifies the host, and the dialog stays open unless the host closes it.
                notificationListener.hide();
            }
        });

        view.findViewById(R.id.bClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.bLinkGroup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the URI in whichever app handles ACTION_VIEW; startActivity throws
                // ActivityNotFoundException if no app does.
                Uri uri = Uri.parse("https://community.example/group");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // Highlight the new version number "2.0" in the title
        TextView title = view.findViewById(R.id.txtTitle);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("MYEC 0.9.9 -> 2.0");
        // The span covers index 14 up to the exclusive end 17, which are the last three characters
        // of the 17-character string, so any change to the title text means recomputing both
        // offsets.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorMyecButton)), 14, 17, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        title.setText(spannableStringBuilder);
        return view;
    }
}
