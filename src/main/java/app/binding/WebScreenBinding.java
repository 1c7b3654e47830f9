/*
 * Holds typed references to a toolbar, a title text and a WebView for a web screen. It has no
 * bindable variables, and its base binding watches zero locally observed fields.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebScreenBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final WebView webView;

    public WebScreenBinding(Object bindingComponent, View root
        , Toolbar toolbar
        , TextView titleView
        , WebView webView
        ) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.webView = webView;
    }
}
