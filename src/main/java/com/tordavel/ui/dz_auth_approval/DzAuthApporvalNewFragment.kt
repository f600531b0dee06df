/*
 * Holds private key strings for vin, car ID and approval status.
 */
package com.tordavel.ui.dz_auth_approval

private const val VIN = "vin"
private const val CARID = "CarID"
private const val APPROVESTATUS = "ApproveStatus"
