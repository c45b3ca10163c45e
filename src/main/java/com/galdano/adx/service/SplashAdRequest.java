/*
 * Holds the options an app sets for the splash ad through plain setters. The fields are
 * package-private with no getters, so only code in this package reads them, and anything left
 * unset stays false, null or 0.
 */
package com.galdano.adx.service;

/** What an app asks of the splash ad. */
public class SplashAdRequest {
    boolean alwayShowAd;
    String bannerId;
    String interId;
    int bannerHidePercent;
    int resLogo;
    int resBanner;
    String[] permissions;

    public void setAlwayShowAd(boolean alwayShowAd) {
        this.alwayShowAd = alwayShowAd;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setInterId(String interId) {
        this.interId = interId;
    }

    public void setBannerHidePercent(int bannerHidePercent) {
        this.bannerHidePercent = bannerHidePercent;
    }

    public void setResLogo(int resLogo) {
        this.resLogo = resLogo;
    }

    public void setResBanner(int resBanner) {
        this.resBanner = resBanner;
    }

    public void setPermissions(String[] permissions) {
        this.permissions = permissions;
    }
}
