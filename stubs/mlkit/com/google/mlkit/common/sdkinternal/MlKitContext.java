// Stand-in for ML Kit's internal context (stubs/mlkit): the library only holds it as a type.
package com.google.mlkit.common.sdkinternal;

public class MlKitContext {
}
