package com.tordavel.ui.dz_vehicle_info.gate_vehicle

/**
 * Bundle key for the fragment's first argument.
 */
private const val ARG_PARAM1 = "param1"
