/*
 * handleUrl checks the URL scheme by prefix. mailto: links are decoded, parsed with MailTo and
 * sent to an email app through ACTION_SENDTO. tel: links show a confirmation dialog, and a
 * positive answer opens the dialer with ACTION_DIAL. It returns true for those two schemes and
 * false for anything else, so the calling WebView code decides what happens to other URLs.
 */
package com.obvador.app.platform.view.page;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.obvador.app.platform.R;
import com.obvador.app.platform.util.DialogHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Handles urls which are invalid for webviews, such as mailto: and tel:
 */
public class UrlIntentHandler {

    private static final String logTag = "p";

    private Activity activity;

    public UrlIntentHandler(@NonNull Activity activity) {
        this.activity = activity;
    }

    private void openMailto(String url) {
        try {
            // If decoding throws, the original URL is parsed as it is. URLDecoder also turns "+"
            // into a space, so "subject=Hi+there" becomes "Hi there".
            url = URLDecoder.decode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(logTag, "shouldOverrideUrlLoading: ", e);
        }
        MailTo mt = MailTo.parse(url);
        sendEmail(mt);
    }

    /**
     * Asks the user to confirm before dialing the number
     * @param number Phone number got from the <a href='tel:number'> </a>
     */
    private void confirmCall(final String number){
        // The dialog shows the number without its "tel:" prefix, but dialNumber gets the full URL,
        // because ACTION_DIAL needs the tel: Uri.
        DialogHelper.showConfirmation(activity, R.string.title_call_confirmation, number.replace("tel:",""),
                R.string.action_yes,
                R.string.action_no,
                new DialogHelper.AlertDialogListener() {
                    @Override
                    public void onPositiveClick(DialogInterface dialog, int which) {
                        dialNumber(number);
                    }
                    @Override
                    public void onNegativeClick(DialogInterface dialog, int which) {
                    }
                });
    }

    private void dialNumber(String number) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(number));
            activity.startActivity(intent);
        } catch (Exception e) {
            // Any failure to start the dialer, such as no app handling ACTION_DIAL, is only
            // logged.
            Log.e(logTag, "sendCallIntent: ", e);
        }
    }

    private void sendEmail(@NonNull MailTo mailTo) {
        Intent i = new Intent(Intent.ACTION_SENDTO);
        // The bare "mailto:" data limits the chooser to email apps; recipients, subject and body
        // go in as extras.
        i.setData(Uri.parse("mailto:"));
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{mailTo.getTo()});
        if (mailTo.getCc() != null) {
            i.putExtra(Intent.EXTRA_CC, new String[]{mailTo.getCc()});
        }
        i.putExtra(Intent.EXTRA_SUBJECT, mailTo.getSubject());
        i.putExtra(Intent.EXTRA_TEXT, mailTo.getBody());
        Log.d(logTag, "Sending Email: " + mailTo.getSubject() + "-"+ mailTo.getBody());
        // Starts only when some app resolves the intent, so without an email app nothing happens
        // and nothing crashes.
        if (i.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(i);
        }
    }

    public  boolean handleUrl(@NonNull String url){
        // The prefix check is case-sensitive, so for example "MAILTO:" falls through and returns
        // false.
        if (url.startsWith("mailto:")) {
            openMailto(url);
        } else if (url.startsWith("tel:")) {
            confirmCall(url);
        } else {
            return false;
        }
        return true;
    }
}
