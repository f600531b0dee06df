package com.tordavel.ui.dz_subscribe
