/*
 * Declares one no-argument callback for implementers to receive shop updates.
 */
package shop.ui;

public interface ShopUpdateListener {
    void onShopUpdate();
}
