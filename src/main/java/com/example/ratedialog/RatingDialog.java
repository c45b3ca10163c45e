/*
 * Builds and shows a dialog with a five-star bar and a submit button, and passes every event to
 * one RatingDialogInterFace. setRatingDialogListener must run before showDialog, since all three
 * callbacks call the listener without a null check.
 */
package com.example.ratedialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.master.vpnconnect.R;

/** Asks for a star rating; submit hands the stars to the listener's onSubmit. */
public class RatingDialog {
    private final Context context;
    private RatingDialogInterFace listener;

    public RatingDialog(Context context) {
        this.context = context;
    }

    public void setRatingDialogListener(RatingDialogInterFace listener) {
        this.listener = listener;
    }

    public void showDialog() {
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        // A step of 1 keeps the rating to whole stars, so the listener only sees 0 through 5 as
        // floats.
        ratingBar.setStepSize(1);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> listener.onRatingChanged(rating));
        LinearLayout frame = new LinearLayout(context);
        frame.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Submit reads the bar's rating at click time, and the dialog then closes, so onDismiss
        // follows onSubmit. Closing the dialog without submitting gives onDismiss but no onSubmit.
        new AlertDialog.Builder(context)
                .setTitle(R.string.rate_title)
                .setView(frame)
                .setPositiveButton(R.string.rate_submit, (dialog, which) -> listener.onSubmit(ratingBar.getRating()))
                .setOnDismissListener(dialog -> listener.onDismiss())
                .show();
    }

    public interface RatingDialogInterFace {
        void onSubmit(float rating);

        void onDismiss();

        void onRatingChanged(float rating);
    }
}
