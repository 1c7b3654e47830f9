/*
 * Turns loading_dialog's layout id or view tag into its binding and declines everything else.
 * getDataBinder returns null for any other layout, so a merging mapper moves on to the next
 * mapper. The tag check only accepts the one known variant tag. The mapper resolves one variable
 * name and brings in no other mappers.
 */
package com.belrimex.library;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.LoadingDialogBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * The library module's mapper, in the data-binding compiler's form: its one layout, loading_dialog.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.loading_dialog) return null;
    Object tag = view.getTag();
    // A view without a data-binding tag cannot be matched to a variant, so this call fails instead
    // of returning null.
    if (tag == null) throw new RuntimeException("view must have a tag");
    if ("layout/loading_dialog_0".equals(tag)) return new LoadingDialogBindingImpl(component, view);
    throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/loading_dialog_0".equals(tag) ? R.layout.loading_dialog : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == LoadingDialogBindingImpl.BR_MESSAGE ? "message" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
