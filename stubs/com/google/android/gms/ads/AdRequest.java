// Stand-in for the AdMob SDK's AdRequest, which no registry here serves; an ad service is not
// rebuilt. A request carries nothing, since no ad server is reachable to send it to.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    /**
     * This builder offers only build(), unlike the SDK's builder, which also has setters such as
     * addKeyword before building.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
