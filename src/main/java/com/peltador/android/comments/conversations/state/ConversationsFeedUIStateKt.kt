package com.peltador.android.comments.conversations.state
