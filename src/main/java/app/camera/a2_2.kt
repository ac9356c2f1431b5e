package app.camera

/**
 * The owner that a kind-0 Worker holds in first; Worker uses it as a type only.
 */
class a2_2
