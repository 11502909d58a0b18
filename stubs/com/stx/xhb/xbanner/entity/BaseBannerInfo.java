// Stand-in for XBanner (com.stx.xhb.xbanner.entity.BaseBannerInfo), which the registry does not serve: a banner
// page's model gives its image and title.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {

    Object getXBannerUrl();

    String getXBannerTitle();
}
