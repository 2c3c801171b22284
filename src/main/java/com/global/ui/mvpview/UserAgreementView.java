/*
 * Declares no methods, so implementing it places no obligations on a class.
 */
package com.global.ui.mvpview;

public interface UserAgreementView {
}
