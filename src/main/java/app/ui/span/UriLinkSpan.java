/*
 * Clickable span that, depending on the action code set at construction, either opens its URI in a
 * viewing activity or asks the host activity to show its help screen. Both constructors use the
 * shared link color.
 */
package app.ui.span;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Browser;
import android.view.View;

import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.R;

import java.util.Map;

import app.host.BaseActivity;

import app.log.AppLog;

public class UriLinkSpan extends BaseLinkSpan {
    /**
     * Resolved once when the class loads, so AppShell.instance must already be set; before API 23
     * the older Resources.getColor is used because Context.getColor only exists from API 23.
     */
    public static final int linkColor = Build.VERSION.SDK_INT<23 ? AppShell.instance.getResources().getColor(R.color.url_link) : AppShell.instance.getColor(R.color.url_link);

    public Uri uri;
    public BaseActivity host;
public int action;

    @Override
    public void onClick(View w){
        try{
            // 4098 opens the help screen, 4097 views the uri
            switch(action){
                case 4098: { host.openHelpScreen(); break; }

                case 4097: {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // The application id extra lets a browser reuse one window for links opened
                    // from this app.
                    intent.putExtra(Browser.EXTRA_APPLICATION_ID, AppShell.instance.getPackageName());
                    intent.putExtra(Browser.EXTRA_CREATE_NEW_TAB, 0);
                    try{
                        // A failure to start an activity for the URI is logged instead of escaping
                        // the click handler.
                        host.startActivity(intent);
                    } catch (Exception e) {
                        AppLog.log("UriLink/start browser fail/"+e.toString()+"/"+intent.getFlags());
                    }
                    break;
                }
            }
        } catch(Exception er){ AppLog.logException(er);}
    }

    public UriLinkSpan(Uri uri, BaseActivity host){
        super(linkColor);

        try {
            // This constructor always selects the view-URI action.
            action = 4097;
            this.host = host;
            this.uri = uri;
        } catch(Exception er){ AppLog.logException(er);}
    }

    /**
     * Here uri stays null, so this form suits actions that need no URI, such as the help screen.
     */
    public UriLinkSpan(BaseActivity host, int action){
        super(linkColor);

        try {
            this.action = action;
            this.host = host;
        } catch(Exception er){ AppLog.logException(er);}
    }

    public static CharSequence formatText(String text, Map map){
        try {
            // If formatting throws, the error is logged and an empty string is returned instead.
            return DbQueries.formatWithMap(text, map);
        } catch(Exception er){ AppLog.logException(er);}
        return "";
    }
}
