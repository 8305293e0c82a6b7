package com.dravevel.provider.network.home

/** The home module's endpoints; none are called here yet. */
interface HomeService
