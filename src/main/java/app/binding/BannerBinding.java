/*
 * Holds a typed reference to the Banner view of a bound layout, supplied by the subclass
 * constructor; no bindable variables are declared.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class BannerBinding extends ViewDataBinding
{

    @NonNull
    public final Banner banner;

    public BannerBinding(Object obj, View view, Banner banner)
    {
        super(obj, view, 0);
        this.banner = banner;
    }
}
