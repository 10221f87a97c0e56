package com.obvador.app.platform.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows the app's alert and confirmation dialogs.
 */
public final class DialogHelper {

    /**
     * Told which button of a dialog was clicked.
     */
    public interface AlertDialogListener {

        void onPositiveClick(DialogInterface dialog, int which);

        void onNegativeClick(DialogInterface dialog, int which);
    }

    private DialogHelper() {
    }

    /** Shows an alert with a title, a message and one button that closes it. */
    public static void showAlert(Context context, int title, CharSequence message, int button) {
        show(context, title, message, button, 0, null);
    }

    public static void showAlert(Context context, int title, int message, int button) {
        showAlert(context, title, context.getString(message), button);
    }

    public static void showAlertMessage(Context context, int title, CharSequence message, int button) {
        showAlert(context, title, message, button);
    }

    public static void showDialog(Context context, int title, CharSequence message, int button) {
        showAlert(context, title, message, button);
    }

    public static void showInfoDialog(Context context, int title, CharSequence message, int button) {
        showAlert(context, title, message, button);
    }

    /** Shows an alert whose one button, or its dismissal by back, tells [listener]. */
    public static void showAlertWithListener(Context context, int title, CharSequence message, int button,
            AlertDialogListener listener) {
        show(context, title, message, button, 0, listener);
    }

    public static void showDialogWithListener(Context context, int title, CharSequence message, int button,
            AlertDialogListener listener) {
        showAlertWithListener(context, title, message, button, listener);
    }

    /** Shows a question with a positive and a negative button, telling [listener] which was clicked. */
    public static void showConfirmation(Context context, int title, CharSequence message, int positiveButton,
            int negativeButton, AlertDialogListener listener) {
        show(context, title, message, positiveButton, negativeButton, listener);
    }

    public static void showConfirmation(Context context, int title, int message, int positiveButton,
            int negativeButton, AlertDialogListener listener) {
        showConfirmation(context, title, context.getString(message), positiveButton, negativeButton, listener);
    }

    public static void showConfirmDialog(Context context, int title, int message, int positiveButton,
            int negativeButton, AlertDialogListener listener) {
        showConfirmation(context, title, message, positiveButton, negativeButton, listener);
    }

    /** A negativeButton of 0 shows no negative button; a back press then counts as negative. */
    private static void show(Context context, int title, CharSequence message, int positiveButton,
            int negativeButton, AlertDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButton, (dialog, which) -> {
                    if (listener != null) {
                        listener.onPositiveClick(dialog, which);
                    }
                });
        if (negativeButton != 0) {
            builder.setNegativeButton(negativeButton, (dialog, which) -> {
                if (listener != null) {
                    listener.onNegativeClick(dialog, which);
                }
            });
        } else if (listener != null) {
            builder.setOnCancelListener(dialog -> listener.onNegativeClick(dialog, DialogInterface.BUTTON_NEGATIVE));
        }
        builder.show();
    }
}
