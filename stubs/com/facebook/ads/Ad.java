// Stand-in for the Facebook Audience Network ad type (not the real SDK): a marker interface.
package com.facebook.ads;

public interface Ad {
}
