package com.lorsalix.app.data.common.utils

/**
 * Shared encryption helper, injected where stored secrets are kept (TokenLocalDataSource). The
 * token is stored as AppAuth serializes it; no caller encrypts anything through it yet.
 */
class SecurityUtil
