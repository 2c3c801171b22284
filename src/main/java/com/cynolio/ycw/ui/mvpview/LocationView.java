/*
 * Declares no methods; a view type with no presenter callbacks.
 */
package com.cynolio.ycw.ui.mvpview;

public interface LocationView {
}
