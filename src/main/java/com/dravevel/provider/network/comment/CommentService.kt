package com.dravevel.provider.network.comment

/** The comment module's endpoints; none are called here yet. */
interface CommentService
