/*
 * Callback contract whose single method receives a payment-related string.
 */
package com.eltevan.apps.zhcs.police.pay;

public interface PayInterface {
    void play(String  pay);
}
