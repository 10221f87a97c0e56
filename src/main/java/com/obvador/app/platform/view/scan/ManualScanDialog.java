/*
 * A dialog fragment with one text field for typing a code by hand. Submit passes the raw text,
 * which may be empty, to the host's ManualScanListener and then cancels the dialog. Cancel only
 * cancels the dialog. The listener is captured in onAttach, which the fragment lifecycle runs
 * before onCreateDialog, so the submit handler can use it.
 */
package com.obvador.app.platform.view.scan;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.obvador.app.platform.R;

/**
 * The host context must implement ManualScanListener. onAttach casts it directly, so any other host
 * throws ClassCastException.
 */
public class ManualScanDialog extends androidx.fragment.app.DialogFragment {

  ManualScanListener listener;

  private EditText codeInput;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());

    final LayoutInflater inflater = getActivity().getLayoutInflater();
    // Inflated with a null parent because the dialog builder hosts the view, not a container.
    final View view = inflater.inflate(R.layout.fragment_manual_scan, null);

    codeInput = (EditText) view.findViewById(R.id.fragment_manual_scan_code_input);

    builder.setTitle(R.string.scan_manually_dialog_title);
    builder.setView(view);
    builder.setPositiveButton(R.string.action_submit,
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(final DialogInterface dialog, final int which) {
            final String code = codeInput.getText().toString();
            // The text is passed as typed, without trimming; checking it is left to the listener.
            listener.submitCode(code);
            getDialog().cancel();
          }
        });

    builder.setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(final DialogInterface dialog, final int which) {
        getDialog().cancel();
      }
    });

    final Dialog dialog = builder.create();
    // A touch outside the dialog no longer cancels it, so a stray tap doesn't lose the typed code.
    dialog.setCanceledOnTouchOutside(false);

    // Opens the keyboard as soon as the dialog appears, because the text field is the dialog's
    // only input.
    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    return dialog;
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    this.listener = (ManualScanListener) context;
  }

  /**
   * Communicates the submitted code to the host activity.
   */
  public interface ManualScanListener {
    void submitCode(String code);
  }
}
