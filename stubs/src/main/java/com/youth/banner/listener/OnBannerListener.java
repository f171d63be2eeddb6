package com.youth.banner.listener;

/**
 * Stand-in for Banner 1.x's click listener: the tapped page's position, from 0.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
