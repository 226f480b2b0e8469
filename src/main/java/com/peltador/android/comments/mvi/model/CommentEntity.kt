package com.peltador.android.comments.mvi.model
