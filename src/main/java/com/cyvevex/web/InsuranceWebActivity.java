package com.cyvevex.web;

import com.cyvevex.blks_activity.ShopActivity;

/**
 * The web page of an office app (insurance, ad screen, mall), opened with its address under the
 * "APPURL" extra: ShopActivity's web screen, which reads that same extra, under this name.
 */
public class InsuranceWebActivity extends ShopActivity {
}
