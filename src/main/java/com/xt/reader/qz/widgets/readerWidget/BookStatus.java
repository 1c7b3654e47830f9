/*
 * Result of a page turn: no previous page, no next page, or success.
 */
package com.xt.reader.qz.widgets.readerWidget;

public enum BookStatus {
    NO_PRE_PAGE,
    NO_NEXT_PAGE,
    LOAD_SUCCESS;
}
