/*
 * An object that is both an RxJava Action1 and a Facebook Graph JSON callback. call routes each
 * emitted value by the selector fixed at construction. onCompleted always forwards to
 * FacebookLoginHelper.onProfileResult, whatever the selector. Both paths pass along the same
 * Function1.
 */
package com.xt.reader.social.helper;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.xt.reader.qz.ui.main.MainActivity;
import com.xt.reader.qz.viewModels.BookDetailViewModel;
import com.xt.reader.qz.viewModels.HomeViewModel;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import rx.functions.Action1;

public final class GraphSwitchAction implements GraphRequest.GraphJSONObjectCallback, Action1 {
    public final int selector;
    public final Function1 function;

    public GraphSwitchAction(int selector, Function1 function1) {
        this.selector = selector;
        this.function = function1;
    }

    @Override
    public final void call(Object object) {
        int selector = this.selector;
        Function1 function = this.function;
        // There is no case 0, so selector 0 falls through to default, like any other unlisted
        // value.
        switch (selector) {
            case 1:
                MainActivity.invokeFetchFcmTokenCallback(object, function);
                break;

            case 2:
                BookDetailViewModel.dispatchCommentsResult(object, function);
                break;

            default:
                // This branch handles every selector except 1 and 2.
                HomeViewModel.deliverMoreSectionData(object, function);
        }
    }

    @Override
    public final void onCompleted(JSONObject jsonObject, GraphResponse graphResponse) {
        FacebookLoginHelper.onProfileResult(function, jsonObject, graphResponse);
    }
}
