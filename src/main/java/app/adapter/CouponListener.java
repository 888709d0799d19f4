/*
 * Callback through which a coupon row reports its list position.
 */
package app.adapter;

/**
 * The screen that lists deposit coupons; a row's click selects the coupon at its position.
 */
public interface CouponListener {
    void selectCoupon(int index);
}
