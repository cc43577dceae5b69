// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

public class RequestConfiguration {
  public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;

  private int tagForChildDirectedTreatment;

  public static class Builder {
    private final RequestConfiguration configuration = new RequestConfiguration();

    public Builder setTagForChildDirectedTreatment(int tag) {
      configuration.tagForChildDirectedTreatment = tag;
      return this;
    }

    public RequestConfiguration build() {
      // Returns the one object this builder holds, so later setter calls change configurations
      // already built; the SDK's build makes a new one each time.
      return configuration;
    }
  }
}
