/*
 * Distinguishes native use from use inside a wrapper described by WrapperInfo.
 */
package io.anyline2

sealed class WrapperConfig {
  object Native : WrapperConfig()
  data class Wrapper(val wrapperInfo: WrapperInfo) : WrapperConfig()
}
