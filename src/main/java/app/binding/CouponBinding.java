/*
 * Renders one coupon: its status, count, overdue time, channel and tag texts, their colours, a
 * stamp, a splitter image and a background. Setting the coupon sets dirty bit 0x1 and requests a
 * rebind. When 0x1 or the full-rebind bit 0x2 is set, executeBindings reads every coupon value
 * once. It derives the whole look from two facts: whether the coupon has expired and whether it
 * has been used. A null coupon counts as neither expired nor used, with null texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrimex.library.databinding.BindingAdapterKt;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.Coupon;
import com.xt.reader.qz.utils.BindAdapterKt;

public final class CouponBinding extends CouponBindingBase  {

    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.guideLine, 8);
        viewIndexMap.put(R.id.guideLine2, 9);
    }
    // dirty flags: 0x1 coupon, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final ImageView stampImage;

    public CouponBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The array has ten slots: seven go to the base class, slot 7 holds the stamp image and
        // slots 8 and 9 hold the guide lines.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIndexMap));
    }

    private CouponBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[1],
                (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.splitterImage.setTag(null);
        this.backgroundLayout.setTag(null);
        this.stampImage = (ImageView) bindings[7];
        this.stampImage.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        this.channelText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            this.mCoupon = (Coupon) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Coupon coupon = mCoupon;
        // Either bit forces every coupon-derived value to be recomputed. With neither set, the
        // defaults in the else branch are never written to the views.
        long couponFlags = dirtyFlags & 0x3L;
        boolean couponExpire;
        boolean couponUsed;
        int channelTextColor;
        int tagTextColor;
        int amountTextColor;
        String statusString;
        String couponGetoverdueTime;
        String couponChannel;
        int stampVisibility;

        if (couponFlags != 0) {
                if (coupon != null) {
                    // read coupon.isExpire()
                    couponExpire = coupon.isExpire();
                    // read coupon.isused()
                    couponUsed = coupon.isused();
                    // read coupon.GetoverdueTime()
                    couponGetoverdueTime = coupon.GetoverdueTime();
                    // read coupon.channel
                    couponChannel = coupon.getChannel();
                }
                else {
                    couponExpire = false;
                    couponUsed = false;
                    couponGetoverdueTime = null;
                    couponChannel = null;
                }
            if (couponFlags != 0) {
                if (couponExpire) {
                        // These extra bits record which branch was chosen for this pass. Of them,
                        // only 0x100000 and 0x200000 are read later, to choose between surplus and
                        // count.
                        dirtyFlags |= 0x8L | 0x200L | 0x20000L | 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x100L | 0x10000L | 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (couponUsed) {
                        dirtyFlags |= 0x20L | 0x80L | 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L | 0x100000L;
                }
            }
                // An expired coupon greys out the channel, amount and tag texts, the tag with its
                // own grey, and shows the stamp. Otherwise the texts are black and the stamp is
                // hidden with View.GONE, which also frees its space.
                channelTextColor = couponExpire ? ViewDataBinding.getColorFromResource(this.channelText, R.color.gray_light)
                        : ViewDataBinding.getColorFromResource(this.channelText, R.color.black);
                // read couponExpire ? View.VISIBLE : View.GONE
                stampVisibility = couponExpire ? View.VISIBLE : View.GONE;
                tagTextColor = couponExpire ? ViewDataBinding.getColorFromResource(this.tagText, R.color.gray_light_sq)
                        : ViewDataBinding.getColorFromResource(this.tagText, R.color.black);
                amountTextColor = couponExpire ? ViewDataBinding.getColorFromResource(this.amountText, R.color.gray_light)
                        : ViewDataBinding.getColorFromResource(this.amountText, R.color.black);
                // The status text follows only the used flag: a used coupon reads R.string.used
                // and any other reads R.string.to_use, even when it has expired.
                statusString = this.statusText.getResources().getString(couponUsed ? R.string.used : R.string.to_use);
        }
        else {
            // With neither bit set, the write step at the end is skipped, so these values never
            // reach a view.
            amountTextColor = 0;
            tagTextColor = 0;
            statusString = null;
            couponGetoverdueTime = null;
            channelTextColor = 0;
            couponExpire = false;
            couponUsed = false;
            couponChannel = null;
            stampVisibility = 0;
        }

        long usedFlags = dirtyFlags & 0x3L;
        int statusTextColor;
        int splitterImageRes;
        int backgroundRes;
        if (usedFlags != 0) {
            // used or expired
            boolean usedOrExpired = couponUsed || couponExpire;
            if (usedFlags != 0) {
                if (usedOrExpired) {
                        dirtyFlags |= 0x800L | 0x2000L | 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L | 0x1000L | 0x4000L;
                }
            }
            // Used and expired coupons share one look. Example: an unused but expired coupon gives
            // usedOrExpired true. Its status turns gree_light_use and it shows the used ticket
            // background and the un_splitter bar, while its status text still reads to_use.
            statusTextColor = ViewDataBinding.getColorFromResource(this.statusText,
                    usedOrExpired ? R.color.gree_light_use : R.color.green_qz);
            splitterImageRes = usedOrExpired ? R.mipmap.un_splitter_bar_sq : R.mipmap.splitter_bar_sq;
            backgroundRes = usedOrExpired ? R.mipmap.used_ticket_qz : R.mipmap.unused_ticket_qz;
        }
        else {
            statusTextColor = 0;
            splitterImageRes = 0;
            backgroundRes = 0;
        }

        // read coupon.count
        int couponCount = (dirtyFlags & 0x200000L) != 0 && coupon != null ? coupon.getCount() : 0;
        // read coupon.surplus
        int couponSurplus = (dirtyFlags & 0x100000L) != 0 && coupon != null ? coupon.getSurplus() : 0;
        // The count text shows the total count for a used coupon and the surplus otherwise; each
        // is read only when its branch bit was set above. Example: a used coupon with count 5 and
        // surplus 2 shows "5", an unused one shows "2", and a null coupon shows "0".
        long textFlags = dirtyFlags & 0x3L;
        // read java.lang.String.valueOf(couponUsed ? couponCount : couponSurplus)
        String couponSurplusString = textFlags != 0 ? String.valueOf(!couponUsed ? couponSurplus : couponCount) : null;

        if (textFlags != 0) {
            BindingAdapterKt.loadImage(this.splitterImage, splitterImageRes);
            BindAdapterKt.setBackground(this.backgroundLayout, backgroundRes);
            this.stampImage.setVisibility(stampVisibility);
            TextViewBindingAdapter.setText(this.countText, couponSurplusString);
            TextViewBindingAdapter.setText(this.statusText, statusString);
            this.statusText.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(this.amountText, couponGetoverdueTime);
            this.amountText.setTextColor(amountTextColor);
            TextViewBindingAdapter.setText(this.channelText, couponChannel);
            this.channelText.setTextColor(channelTextColor);
            this.tagText.setTextColor(tagTextColor);
        }
    }
}
