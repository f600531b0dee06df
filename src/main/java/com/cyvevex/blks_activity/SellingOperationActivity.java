package com.cyvevex.blks_activity;

import com.pribetia.gecko.geckocar.ui.service.report.NewWebReportActivity;

/**
 * The dashboard's report page (sales operation, performance, derived business), opened with the
 * report's address under "URL": NewWebReportActivity's report screen, which reads that same
 * extra, under this name.
 */
public class SellingOperationActivity extends NewWebReportActivity {
}
