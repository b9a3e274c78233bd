/*
 * Six vendor constants with no fields or methods of their own.
 */
package com.mitavio.ads;

public enum ADVendor {
  ADMOB,
  FACEBOOK,
  ADCOLONY,
  GOOGLE,
  APPODEAL,
  APPLOVIN
}
