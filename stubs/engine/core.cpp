// Stand-in for the scanning engine (libanylineCore.so), the native side of the Java proxies in
// io.anyline2.core. It holds only the natives the rest of the code reaches. There is no scanning
// here: the license check accepts no key, so no ScanController can be made. JSON validation,
// plugin type lookup, images, ROI, maps and network results do their real work; the
// network-backed services answer through their error paths.

#include <jni.h>
#include <json/json.h>
#include <valijson/adapters/jsoncpp_adapter.hpp>
#include <valijson/schema.hpp>
#include <valijson/schema_parser.hpp>
#include <valijson/validation_results.hpp>
#include <valijson/validator.hpp>

#include <algorithm>
#include <cctype>
#include <cstdint>
#include <fstream>
#include <memory>
#include <mutex>
#include <sstream>
#include <string>
#include <unordered_map>
#include <vector>

#define JNIFN(ret, cls, name) extern "C" JNIEXPORT ret JNICALL Java_io_anyline2_core_##cls##_##name

namespace {

// ---- helpers -------------------------------------------------------------------------------

// License error codes, in the order of license_error_codes.java. 0 stays free: it is what a
// LicenseException made without a code carries.
enum LicenseErrorCode {
  LicenseKeyInvalid = 1, LicenseKeyExpired, LicenseNotInitialized, LicenseOfflineLimitExceeded,
  LicenseNotAuthorized, LicenseCallNotVerified, LicenseInvalid, LicenseBarbarianInvalid,
  LicenseOnlineCheckFailed
};

// Codes of the other engine exceptions.
enum ErrorCode { ArgumentError = 1, ServiceUnavailable = 2 };

std::string str(JNIEnv *env, jstring s) {
  if (!s) return "";
  const char *chars = env->GetStringUTFChars(s, nullptr);
  std::string result(chars ? chars : "");
  if (chars) env->ReleaseStringUTFChars(s, chars);
  return result;
}

jstring jstr(JNIEnv *env, const std::string &s) { return env->NewStringUTF(s.c_str()); }

// Throws a Java exception whose constructor is (int, String).
void throwCoded(JNIEnv *env, const char *cls, int code, const std::string &reason) {
  jclass c = env->FindClass(cls);
  if (!c) return;
  jmethodID ctor = env->GetMethodID(c, "<init>", "(ILjava/lang/String;)V");
  if (!ctor) return;
  jobject e = env->NewObject(c, ctor, code, jstr(env, reason));
  if (e) env->Throw(static_cast<jthrowable>(e));
}

// Throws an ArgumentException (core or legacy package): (int, String, String paramName).
void throwArgument(JNIEnv *env, const char *cls, const std::string &reason, const char *param) {
  jclass c = env->FindClass(cls);
  if (!c) return;
  jmethodID ctor = env->GetMethodID(c, "<init>", "(ILjava/lang/String;Ljava/lang/String;)V");
  if (!ctor) return;
  jobject e = env->NewObject(c, ctor, (jint)ArgumentError, jstr(env, reason), jstr(env, param));
  if (e) env->Throw(static_cast<jthrowable>(e));
}

void throwRuntime(JNIEnv *env, const char *cls, const std::string &message) {
  jclass c = env->FindClass(cls);
  if (c) env->ThrowNew(c, message.c_str());
}

bool parseJson(const std::string &text, Json::Value &out, std::string &error) {
  Json::CharReaderBuilder builder;
  std::unique_ptr<Json::CharReader> reader(builder.newCharReader());
  try {
    bool ok = reader->parse(text.data(), text.data() + text.size(), &out, &error);
    while (!error.empty() && std::isspace(static_cast<unsigned char>(error.back()))) error.pop_back();
    return ok;
  } catch (const std::exception &e) {
    error = e.what();
    return false;
  }
}

bool readFile(const std::string &path, std::string &out) {
  std::ifstream in(path, std::ios::binary);
  if (!in) return false;
  std::ostringstream ss;
  ss << in.rdbuf();
  out = ss.str();
  return true;
}

std::string errorJson(const std::string &message) {
  Json::Value v;
  v["error"] = message;
  Json::StreamWriterBuilder w;
  w["indentation"] = "";
  return Json::writeString(w, v);
}

template <typename T> T *ptr(jlong p) { return reinterpret_cast<T *>(p); }
template <typename T> jlong handle(T *p) { return reinterpret_cast<jlong>(p); }

// ---- engine objects ------------------------------------------------------------------------

struct LicenseCheck {};
LicenseCheck licenseCheck;

struct NetworkInterface {};
struct PluginCallback {};
struct AssetDelegate {};

struct MonitoringController {
  NetworkInterface *network = nullptr;
  bool synchronous = false;
  int connectionState = 0;
};
MonitoringController monitoringController;

std::mutex stateMutex;     // guards appEnvironment and monitoringController
std::string appEnvironment;

struct ROI { int x = 0, y = 0, width = 0, height = 0; };

struct NetworkResult {
  int status = 0;
  std::vector<jbyte> data;
  int statusCode = 0;
};

using StringMap = std::unordered_map<std::string, std::string>;

struct JsonValidationResult {
  bool success = false;
  std::string error;
};

struct TrainerContext {
  std::string apiUrl, authHeader, stage, productName, apiKey, projectID, assetID;
  std::string tokenCacheDirectory, configCacheDirectory;
};

struct AssetService {
  jweak delegate = nullptr;  // the Java AssetDelegate, called back with errors
};

// Key names of the trainer context JSON (TrainerUtil.k_*).
const char *const k_infoFileName = "asset.info";
const char *const k_tokenFileName = "token.json";
const char *const k_configFileName = "config.json";
const char *const k_apiKey = "apiKey";
const char *const k_projectID = "projectID";
const char *const k_stage = "stage";
const char *const k_auth_header = "Authorization";
const char *const k_auth_header_default_value = "";
const char *const k_url = "apiUrl";
const char *const k_assetID = "assetID";
const char *const k_assetVersion = "assetVersion";
const char *const k_anylineVersion = "sdkVersion";
const char *const k_url_default_value = "";
const char *const k_tokenCacheDirectory = "tokenCacheDirectory";
const char *const k_configCacheDirectory = "configCacheDirectory";
const char *const k_productName = "productName";

// ---- images --------------------------------------------------------------------------------

// AnylineImage.ColorFormat, in declaration order. YUV is NV21: a Y plane, then interleaved V/U
// at half resolution.
enum ColorFormat { RGB, BGR, BGRA, RGBA, YUV, GRAY };

struct Image {
  int format;
  int width, height;
  std::vector<uint8_t> data;  // tightly packed
};

int bytesPerPixel(int format) {
  switch (format) {
    case RGB: case BGR: return 3;
    case BGRA: case RGBA: return 4;
    default: return 1;
  }
}

size_t chromaSize(int w, int h) { return size_t((w + 1) / 2) * size_t((h + 1) / 2) * 2; }

size_t bufferSize(int format, int w, int h) {
  size_t plane = size_t(w) * size_t(h) * size_t(bytesPerPixel(format));
  return format == YUV ? plane + chromaSize(w, h) : plane;
}

uint8_t clamp8(int v) { return uint8_t(std::min(255, std::max(0, v))); }

std::vector<uint8_t> toRGBA(const Image &img) {
  const size_t n = size_t(img.width) * size_t(img.height);
  std::vector<uint8_t> out(n * 4);
  const uint8_t *s = img.data.data();
  for (int y = 0; y < img.height; y++) {
    for (int x = 0; x < img.width; x++) {
      size_t i = size_t(y) * img.width + x;
      uint8_t *d = &out[i * 4];
      switch (img.format) {
        case RGB:  d[0] = s[i * 3]; d[1] = s[i * 3 + 1]; d[2] = s[i * 3 + 2]; d[3] = 255; break;
        case BGR:  d[0] = s[i * 3 + 2]; d[1] = s[i * 3 + 1]; d[2] = s[i * 3]; d[3] = 255; break;
        case BGRA: d[0] = s[i * 4 + 2]; d[1] = s[i * 4 + 1]; d[2] = s[i * 4]; d[3] = s[i * 4 + 3]; break;
        case RGBA: std::copy(s + i * 4, s + i * 4 + 4, d); break;
        case GRAY: d[0] = d[1] = d[2] = s[i]; d[3] = 255; break;
        case YUV: {
          const uint8_t *vu = s + n + (size_t(y / 2) * ((img.width + 1) / 2) + x / 2) * 2;
          int c = std::max(0, s[i] - 16), e = vu[0] - 128, u = vu[1] - 128;
          d[0] = clamp8((298 * c + 409 * e + 128) >> 8);
          d[1] = clamp8((298 * c - 100 * u - 208 * e + 128) >> 8);
          d[2] = clamp8((298 * c + 516 * u + 128) >> 8);
          d[3] = 255;
          break;
        }
      }
    }
  }
  return out;
}

std::vector<uint8_t> fromRGBA(const std::vector<uint8_t> &rgba, int w, int h, int format) {
  std::vector<uint8_t> out(bufferSize(format, w, h));
  const size_t n = size_t(w) * size_t(h);
  for (size_t i = 0; i < n; i++) {
    const uint8_t *p = &rgba[i * 4];
    switch (format) {
      case RGB:  out[i * 3] = p[0]; out[i * 3 + 1] = p[1]; out[i * 3 + 2] = p[2]; break;
      case BGR:  out[i * 3] = p[2]; out[i * 3 + 1] = p[1]; out[i * 3 + 2] = p[0]; break;
      case BGRA: out[i * 4] = p[2]; out[i * 4 + 1] = p[1]; out[i * 4 + 2] = p[0]; out[i * 4 + 3] = p[3]; break;
      case RGBA: std::copy(p, p + 4, &out[i * 4]); break;
      case GRAY: out[i] = uint8_t((77 * p[0] + 150 * p[1] + 29 * p[2] + 128) >> 8); break;
      case YUV:  out[i] = clamp8(((66 * p[0] + 129 * p[1] + 25 * p[2] + 128) >> 8) + 16); break;
    }
  }
  if (format == YUV) {  // V/U from the average of each 2x2 block
    const int cw = (w + 1) / 2;
    for (int cy = 0; cy < (h + 1) / 2; cy++) {
      for (int cx = 0; cx < cw; cx++) {
        int r = 0, g = 0, b = 0, count = 0;
        for (int y = cy * 2; y < std::min(h, cy * 2 + 2); y++) {
          for (int x = cx * 2; x < std::min(w, cx * 2 + 2); x++, count++) {
            const uint8_t *p = &rgba[(size_t(y) * w + x) * 4];
            r += p[0]; g += p[1]; b += p[2];
          }
        }
        r /= count; g /= count; b /= count;
        uint8_t *vu = &out[n + (size_t(cy) * cw + cx) * 2];
        vu[0] = clamp8(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
        vu[1] = clamp8(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
      }
    }
  }
  return out;
}

std::vector<uint8_t> convert(const Image &img, int format) {
  if (format == img.format) return img.data;
  return fromRGBA(toRGBA(img), img.width, img.height, format);
}

// Rotates a w x h plane of bpp-byte pixels clockwise by quarter turns (1, 2 or 3).
std::vector<uint8_t> rotatePlane(const uint8_t *src, int w, int h, int bpp, int quarters) {
  std::vector<uint8_t> out(size_t(w) * h * bpp);
  const int outW = quarters == 2 ? w : h;
  for (int y = 0; y < h; y++) {
    for (int x = 0; x < w; x++) {
      int nx, ny;
      if (quarters == 1) { nx = h - 1 - y; ny = x; }
      else if (quarters == 2) { nx = w - 1 - x; ny = h - 1 - y; }
      else { nx = y; ny = w - 1 - x; }
      std::copy(src + (size_t(y) * w + x) * bpp, src + (size_t(y) * w + x + 1) * bpp,
                &out[(size_t(ny) * outW + nx) * bpp]);
    }
  }
  return out;
}

// Copies the cw x ch block at (x, y) out of a plane w pixels wide.
void cropPlane(const uint8_t *src, int w, int bpp, int x, int y, int cw, int ch,
               std::vector<uint8_t> &out) {
  for (int row = 0; row < ch; row++) {
    const uint8_t *line = src + (size_t(y + row) * w + x) * bpp;
    out.insert(out.end(), line, line + size_t(cw) * bpp);
  }
}

// Builds an image from rows that may carry padding (rowBytes; 0 means none).
Image *newImage(JNIEnv *env, const uint8_t *bytes, size_t length, int format, jlong width,
                jlong height, jlong rowBytes) {
  if (format < RGB || format > GRAY || width <= 0 || height <= 0 || width > 65535 || height > 65535) {
    throwArgument(env, "io/anyline2/core/ArgumentException", "Invalid image format or size", "colorFormat");
    return nullptr;
  }
  const int w = int(width), h = int(height);
  const size_t row = size_t(w) * bytesPerPixel(format);
  const size_t stride = rowBytes > 0 ? size_t(rowBytes) : row;
  // NV21 adds half-height V/U rows after the pixel rows; they use the same stride where it fits.
  const size_t chromaRows = format == YUV ? size_t((h + 1) / 2) : 0;
  const size_t chromaRow = size_t((w + 1) / 2) * 2;
  const size_t chromaStride = std::max(stride, chromaRow);
  const size_t needed = chromaRows ? stride * h + chromaStride * (chromaRows - 1) + chromaRow
                                   : stride * (h - 1) + row;
  if (stride < row || !bytes || length < needed) {
    throwArgument(env, "io/anyline2/core/ArgumentException", "Image buffer is too small for its size and format", "buffer");
    return nullptr;
  }
  Image *img = new Image{format, w, h, {}};
  img->data.reserve(bufferSize(format, w, h));
  for (size_t r = 0; r < size_t(h); r++) img->data.insert(img->data.end(), bytes + r * stride, bytes + r * stride + row);
  for (size_t r = 0; r < chromaRows; r++) {
    const uint8_t *line = bytes + stride * h + r * chromaStride;
    img->data.insert(img->data.end(), line, line + chromaRow);
  }
  return img;
}

jlong newImageFromArray(JNIEnv *env, jbyteArray bytes, jint format, jlong w, jlong h, jlong rowBytes) {
  std::vector<uint8_t> buffer;
  if (bytes) {
    buffer.resize(size_t(env->GetArrayLength(bytes)));
    env->GetByteArrayRegion(bytes, 0, jsize(buffer.size()), reinterpret_cast<jbyte *>(buffer.data()));
  }
  return handle(newImage(env, bytes ? buffer.data() : nullptr, buffer.size(), format, w, h, rowBytes));
}

jbyteArray toJava(JNIEnv *env, const std::vector<uint8_t> &data) {
  jbyteArray array = env->NewByteArray(jsize(data.size()));
  if (array) env->SetByteArrayRegion(array, 0, jsize(data.size()), reinterpret_cast<const jbyte *>(data.data()));
  return array;
}

std::string contextValue(const Json::Value &json, const char *key, const std::string &fallback = "") {
  const Json::Value &v = json[key];
  return v.isConvertibleTo(Json::stringValue) && !v.isNull() ? v.asString() : fallback;
}

}  // namespace

// ---- license ---------------------------------------------------------------------------------

JNIFN(jint, license_1exceptionJNI, LicenseKeyInvalid_1get)(JNIEnv *, jclass) { return LicenseKeyInvalid; }
JNIFN(jint, license_1exceptionJNI, LicenseKeyExpired_1get)(JNIEnv *, jclass) { return LicenseKeyExpired; }
JNIFN(jint, license_1exceptionJNI, LicenseNotInitialized_1get)(JNIEnv *, jclass) { return LicenseNotInitialized; }
JNIFN(jint, license_1exceptionJNI, LicenseOfflineLimitExceeded_1get)(JNIEnv *, jclass) { return LicenseOfflineLimitExceeded; }
JNIFN(jint, license_1exceptionJNI, LicenseNotAuthorized_1get)(JNIEnv *, jclass) { return LicenseNotAuthorized; }
JNIFN(jint, license_1exceptionJNI, LicenseCallNotVerified_1get)(JNIEnv *, jclass) { return LicenseCallNotVerified; }
JNIFN(jint, license_1exceptionJNI, LicenseInvalid_1get)(JNIEnv *, jclass) { return LicenseInvalid; }
JNIFN(jint, license_1exceptionJNI, LicenseBarbarianInvalid_1get)(JNIEnv *, jclass) { return LicenseBarbarianInvalid; }
JNIFN(jint, license_1exceptionJNI, LicenseOnlineCheckFailed_1get)(JNIEnv *, jclass) { return LicenseOnlineCheckFailed; }

JNIFN(jlong, license_1checkJNI, LicenseCheck_1getInstance)(JNIEnv *, jclass) { return handle(&licenseCheck); }

// No key is accepted: every init fails as an invalid key.
JNIFN(void, license_1checkJNI, LicenseCheck_1init)(JNIEnv *env, jclass, jlong, jobject, jstring, jstring,
                                                  jstring, jstring, jlong, jstring) {
  throwCoded(env, "io/anyline2/core/LicenseException", LicenseKeyInvalid, "The license key is invalid.");
}

JNIFN(jboolean, license_1checkJNI, LicenseCheck_1isInitialized)(JNIEnv *, jclass, jlong, jobject) { return JNI_FALSE; }
JNIFN(void, license_1checkJNI, LicenseCheck_1reset)(JNIEnv *, jclass, jlong, jobject) {}
JNIFN(jboolean, license_1checkJNI, LicenseCheck_1showWatermark)(JNIEnv *, jclass, jlong, jobject) { return JNI_FALSE; }
JNIFN(jboolean, license_1checkJNI, LicenseCheck_1showPopup)(JNIEnv *, jclass, jlong, jobject) { return JNI_FALSE; }

JNIFN(jstring, license_1checkJNI, LicenseCheck_1getLicenseString)(JNIEnv *env, jclass, jlong, jobject) {
  throwCoded(env, "io/anyline2/core/LicenseException", LicenseNotInitialized, "The license is not initialized.");
  return nullptr;
}

// ---- app environment and monitoring ---------------------------------------------------------

JNIFN(void, app_1environmentJNI, AppEnvironment_1initWithJsonString)(JNIEnv *env, jclass, jstring json) {
  std::string value = str(env, json);
  std::lock_guard<std::mutex> lock(stateMutex);
  appEnvironment = value;
}

JNIFN(void, app_1environmentJNI, AppEnvironment_1reset)(JNIEnv *, jclass) {
  std::lock_guard<std::mutex> lock(stateMutex);
  appEnvironment.clear();
}

JNIFN(jlong, monitoring_1controllerJNI, MonitoringController_1getInstance)(JNIEnv *, jclass) {
  return handle(&monitoringController);
}

JNIFN(void, monitoring_1controllerJNI, MonitoringController_1initialize)(JNIEnv *, jclass, jlong self, jobject,
                                                                         jlong network, jboolean synchronous) {
  std::lock_guard<std::mutex> lock(stateMutex);
  ptr<MonitoringController>(self)->network = ptr<NetworkInterface>(network);
  ptr<MonitoringController>(self)->synchronous = synchronous;
}

JNIFN(void, monitoring_1controllerJNI, MonitoringController_1reset)(JNIEnv *, jclass, jlong self, jobject) {
  std::lock_guard<std::mutex> lock(stateMutex);
  *ptr<MonitoringController>(self) = MonitoringController();
}

JNIFN(void, monitoring_1controllerJNI, MonitoringController_1setConnectionState)(JNIEnv *, jclass, jlong self,
                                                                                 jobject, jint state) {
  std::lock_guard<std::mutex> lock(stateMutex);
  ptr<MonitoringController>(self)->connectionState = state;
}

// ---- scan controller and ROI ----------------------------------------------------------------

// A controller needs an initialized license, which this engine never has.
JNIFN(jlong, scan_1controllerJNI, new_1ScanController_1_1SWIG_10)(JNIEnv *env, jclass, jstring, jstring,
                                                                  jstring, jlong, jboolean) {
  throwCoded(env, "io/anyline2/core/PluginException", LicenseNotInitialized, "The license is not initialized.");
  return 0;
}

JNIFN(jlong, scan_1controllerJNI, new_1ScanController_1_1SWIG_11)(JNIEnv *env, jclass, jstring, jstring,
                                                                  jstring, jlong) {
  throwCoded(env, "io/anyline2/core/PluginException", LicenseNotInitialized, "The license is not initialized.");
  return 0;
}

// Returns the ScanController.PluginType value for the *Config entry the plugin config holds.
JNIFN(jint, scan_1controllerJNI, ScanController_1getPluginTypeForJsonConfig)(JNIEnv *env, jclass, jstring config) {
  enum PluginType { BARCODE, ID, OCR, METER, LICENSE_PLATE, TIRE };
  static const std::pair<const char *, PluginType> types[] = {
      {"barcodeConfig", BARCODE}, {"mrzConfig", ID}, {"universalIdConfig", ID},
      {"japaneseLandingPermissionConfig", ID}, {"vehicleRegistrationCertificateConfig", ID},
      {"ocrConfig", OCR}, {"vinConfig", OCR}, {"containerConfig", OCR},
      {"meterConfig", METER}, {"odometerConfig", METER}, {"licensePlateConfig", LICENSE_PLATE},
      {"tinConfig", TIRE}, {"tireSizeConfig", TIRE}, {"tireMakeConfig", TIRE}, {"commercialTireIdConfig", TIRE}};
  Json::Value json;
  std::string error;
  if (!parseJson(str(env, config), json, error) || !json.isObject()) {
    throwRuntime(env, "java/lang/IllegalArgumentException", "The plugin config is not a JSON object. " + error);
    return -1;
  }
  for (const auto &type : types) {
    if (json.isMember(type.first)) return type.second;
  }
  throwRuntime(env, "java/lang/IllegalArgumentException", "The plugin config holds no known plugin configuration.");
  return -1;
}

JNIFN(jlong, scan_1controllerJNI, new_1ROI)(JNIEnv *, jclass) { return handle(new ROI()); }
JNIFN(void, scan_1controllerJNI, delete_1ROI)(JNIEnv *, jclass, jlong roi) { delete ptr<ROI>(roi); }
JNIFN(void, scan_1controllerJNI, ROI_1x_1set)(JNIEnv *, jclass, jlong roi, jobject, jint v) { ptr<ROI>(roi)->x = v; }
JNIFN(jint, scan_1controllerJNI, ROI_1x_1get)(JNIEnv *, jclass, jlong roi, jobject) { return ptr<ROI>(roi)->x; }
JNIFN(void, scan_1controllerJNI, ROI_1y_1set)(JNIEnv *, jclass, jlong roi, jobject, jint v) { ptr<ROI>(roi)->y = v; }
JNIFN(jint, scan_1controllerJNI, ROI_1y_1get)(JNIEnv *, jclass, jlong roi, jobject) { return ptr<ROI>(roi)->y; }
JNIFN(void, scan_1controllerJNI, ROI_1width_1set)(JNIEnv *, jclass, jlong roi, jobject, jint v) { ptr<ROI>(roi)->width = v; }
JNIFN(jint, scan_1controllerJNI, ROI_1width_1get)(JNIEnv *, jclass, jlong roi, jobject) { return ptr<ROI>(roi)->width; }
JNIFN(void, scan_1controllerJNI, ROI_1height_1set)(JNIEnv *, jclass, jlong roi, jobject, jint v) { ptr<ROI>(roi)->height = v; }
JNIFN(jint, scan_1controllerJNI, ROI_1height_1get)(JNIEnv *, jclass, jlong roi, jobject) { return ptr<ROI>(roi)->height; }

// ---- callbacks (directors) ------------------------------------------------------------------

JNIFN(jlong, anyline_1core_1customJNI, new_1PluginCallback)(JNIEnv *, jclass) { return handle(new PluginCallback()); }
JNIFN(void, anyline_1core_1customJNI, AnylineCoreCallbackConnector_1init_1PluginCallback)(JNIEnv *, jclass, jobject,
                                                                                         jlong, jboolean, jboolean) {}
JNIFN(void, anyline_1core_1customJNI, destroy_1PluginCallback)(JNIEnv *, jclass, jlong p) { delete ptr<PluginCallback>(p); }

JNIFN(jlong, asset_1delegate_1customJNI, new_1AssetDelegate)(JNIEnv *, jclass) { return handle(new AssetDelegate()); }
JNIFN(void, asset_1delegate_1customJNI, AnylineCoreAssetDelegate_1init_1AssetDelegate)(JNIEnv *, jclass, jobject,
                                                                                       jlong, jboolean, jboolean) {}
JNIFN(void, asset_1delegate_1customJNI, destroy_1AssetDelegate)(JNIEnv *, jclass, jlong p) { delete ptr<AssetDelegate>(p); }

JNIFN(void, network_1interfaceJNI, swig_1module_1init)(JNIEnv *, jclass) {}
JNIFN(jlong, network_1interfaceJNI, new_1NetworkInterface)(JNIEnv *, jclass) { return handle(new NetworkInterface()); }
JNIFN(void, network_1interfaceJNI, delete_1NetworkInterface)(JNIEnv *, jclass, jlong p) { delete ptr<NetworkInterface>(p); }
JNIFN(void, network_1interfaceJNI, NetworkInterface_1director_1connect)(JNIEnv *, jclass, jobject, jlong, jboolean,
                                                                        jboolean) {}
JNIFN(void, network_1interfaceJNI, NetworkInterface_1change_1ownership)(JNIEnv *, jclass, jobject, jlong, jboolean) {}

// ---- network results and header maps --------------------------------------------------------

JNIFN(jlong, network_1interfaceJNI, new_1NetworkResult_1_1SWIG_10)(JNIEnv *env, jclass, jint status, jbyteArray data,
                                                                   jint statusCode) {
  NetworkResult *result = new NetworkResult();
  result->status = status;
  result->statusCode = statusCode;
  if (data) {
    result->data.resize(size_t(env->GetArrayLength(data)));
    env->GetByteArrayRegion(data, 0, jsize(result->data.size()), result->data.data());
  }
  return handle(result);
}

JNIFN(jint, network_1interfaceJNI, NetworkResult_1getStatus)(JNIEnv *, jclass, jlong p, jobject) {
  return ptr<NetworkResult>(p)->status;
}

JNIFN(jbyteArray, network_1interfaceJNI, NetworkResult_1getData)(JNIEnv *env, jclass, jlong p, jobject) {
  const std::vector<jbyte> &data = ptr<NetworkResult>(p)->data;
  jbyteArray array = env->NewByteArray(jsize(data.size()));
  if (array) env->SetByteArrayRegion(array, 0, jsize(data.size()), data.data());
  return array;
}

JNIFN(jint, network_1interfaceJNI, NetworkResult_1getStatusCode)(JNIEnv *, jclass, jlong p, jobject) {
  return ptr<NetworkResult>(p)->statusCode;
}

JNIFN(void, network_1interfaceJNI, delete_1NetworkResult)(JNIEnv *, jclass, jlong p) { delete ptr<NetworkResult>(p); }

JNIFN(jlong, network_1interfaceJNI, new_1UnorderedMapStringString_1_1SWIG_10)(JNIEnv *, jclass) {
  return handle(new StringMap());
}

JNIFN(jlong, network_1interfaceJNI, new_1UnorderedMapStringString_1_1SWIG_11)(JNIEnv *, jclass, jlong other, jobject) {
  return handle(new StringMap(*ptr<StringMap>(other)));
}

JNIFN(void, network_1interfaceJNI, delete_1UnorderedMapStringString)(JNIEnv *, jclass, jlong p) { delete ptr<StringMap>(p); }

JNIFN(jint, network_1interfaceJNI, UnorderedMapStringString_1sizeImpl)(JNIEnv *, jclass, jlong p, jobject) {
  return jint(ptr<StringMap>(p)->size());
}

JNIFN(jboolean, network_1interfaceJNI, UnorderedMapStringString_1containsImpl)(JNIEnv *env, jclass, jlong p, jobject,
                                                                               jstring key) {
  return ptr<StringMap>(p)->count(str(env, key)) ? JNI_TRUE : JNI_FALSE;
}

JNIFN(void, network_1interfaceJNI, UnorderedMapStringString_1putUnchecked)(JNIEnv *env, jclass, jlong p, jobject,
                                                                           jstring key, jstring value) {
  (*ptr<StringMap>(p))[str(env, key)] = str(env, value);
}

JNIFN(jlong, network_1interfaceJNI, UnorderedMapStringString_1find)(JNIEnv *env, jclass, jlong p, jobject, jstring key) {
  return handle(new StringMap::iterator(ptr<StringMap>(p)->find(str(env, key))));
}

JNIFN(jlong, network_1interfaceJNI, UnorderedMapStringString_1begin)(JNIEnv *, jclass, jlong p, jobject) {
  return handle(new StringMap::iterator(ptr<StringMap>(p)->begin()));
}

JNIFN(jlong, network_1interfaceJNI, UnorderedMapStringString_1end)(JNIEnv *, jclass, jlong p, jobject) {
  return handle(new StringMap::iterator(ptr<StringMap>(p)->end()));
}

JNIFN(jlong, network_1interfaceJNI, UnorderedMapStringString_1Iterator_1getNextUnchecked)(JNIEnv *, jclass, jlong it,
                                                                                          jobject) {
  return handle(new StringMap::iterator(std::next(*ptr<StringMap::iterator>(it))));
}

JNIFN(jboolean, network_1interfaceJNI, UnorderedMapStringString_1Iterator_1isNot)(JNIEnv *, jclass, jlong a, jobject,
                                                                                  jlong b, jobject) {
  return *ptr<StringMap::iterator>(a) != *ptr<StringMap::iterator>(b) ? JNI_TRUE : JNI_FALSE;
}

JNIFN(jstring, network_1interfaceJNI, UnorderedMapStringString_1Iterator_1getKey)(JNIEnv *env, jclass, jlong it, jobject) {
  return jstr(env, (*ptr<StringMap::iterator>(it))->first);
}

JNIFN(jstring, network_1interfaceJNI, UnorderedMapStringString_1Iterator_1getValue)(JNIEnv *env, jclass, jlong it,
                                                                                    jobject) {
  return jstr(env, (*ptr<StringMap::iterator>(it))->second);
}

JNIFN(void, network_1interfaceJNI, UnorderedMapStringString_1Iterator_1setValue)(JNIEnv *env, jclass, jlong it, jobject,
                                                                                 jstring value) {
  (*ptr<StringMap::iterator>(it))->second = str(env, value);
}

JNIFN(void, network_1interfaceJNI, delete_1UnorderedMapStringString_1Iterator)(JNIEnv *, jclass, jlong it) {
  delete ptr<StringMap::iterator>(it);
}

// ---- JSON schema validation -----------------------------------------------------------------

// Validates json against the schema file fileName in schemaDir; $refs to other files are read
// from the same directory.
JNIFN(jlong, json_1validatorJNI, JsonValidator_1validate)(JNIEnv *env, jclass, jstring json, jstring schemaDir,
                                                         jstring fileName) {
  JsonValidationResult *result = new JsonValidationResult();
  std::string dir = str(env, schemaDir);
  if (!dir.empty() && dir.back() != '/') dir += '/';
  const std::string path = dir + str(env, fileName);
  std::string text, error;
  Json::Value schemaDoc, document;
  if (!readFile(path, text)) {
    result->error = "Cannot read schema file " + path;
  } else if (!parseJson(text, schemaDoc, error)) {
    result->error = "Schema file " + path + " is not valid JSON: " + error;
  } else if (!parseJson(str(env, json), document, error)) {
    result->error = "The JSON to validate is not valid: " + error;
  } else {
    try {
      valijson::Schema schema;
      valijson::SchemaParser parser;
      auto fetchDoc = [&dir](const std::string &uri) -> const Json::Value * {
        std::string content, parseError;
        auto *doc = new Json::Value();
        if (readFile(uri.empty() || uri[0] == '/' ? uri : dir + uri, content) && parseJson(content, *doc, parseError))
          return doc;
        delete doc;
        return nullptr;
      };
      auto freeDoc = [](const Json::Value *doc) { delete doc; };
      parser.populateSchema(valijson::adapters::JsonCppAdapter(schemaDoc), schema, fetchDoc, freeDoc);
      valijson::Validator validator;
      valijson::ValidationResults results;
      if (validator.validate(schema, valijson::adapters::JsonCppAdapter(document), &results)) {
        result->success = true;
      } else {
        valijson::ValidationResults::Error e;
        while (results.popError(e)) {
          std::string where;
          for (const std::string &part : e.context) where += part;
          result->error += (result->error.empty() ? "" : "\n") + where + ": " + e.description;
        }
      }
    } catch (const std::exception &e) {
      result->error = "Schema " + path + " cannot be used: " + e.what();
    }
  }
  return handle(result);
}

JNIFN(jboolean, json_1validatorJNI, JsonValidationResult_1success_1get)(JNIEnv *, jclass, jlong p, jobject) {
  return ptr<JsonValidationResult>(p)->success ? JNI_TRUE : JNI_FALSE;
}

JNIFN(jstring, json_1validatorJNI, JsonValidationResult_1error_1get)(JNIEnv *env, jclass, jlong p, jobject) {
  return jstr(env, ptr<JsonValidationResult>(p)->error);
}

JNIFN(void, json_1validatorJNI, delete_1JsonValidationResult)(JNIEnv *, jclass, jlong p) {
  delete ptr<JsonValidationResult>(p);
}

// ---- images ---------------------------------------------------------------------------------

JNIFN(jlong, anyline_1imageJNI, new_1AnylineImage_1_1SWIG_12)(JNIEnv *env, jclass, jbyteArray bytes, jint format,
                                                              jlong width, jlong height, jlong rowBytes) {
  return newImageFromArray(env, bytes, format, width, height, rowBytes);
}

JNIFN(jlong, anyline_1imageJNI, new_1AnylineImage_1_1SWIG_13)(JNIEnv *env, jclass, jbyteArray bytes, jint format,
                                                              jlong width, jlong height) {
  return newImageFromArray(env, bytes, format, width, height, 0);
}

JNIFN(void, anyline_1imageJNI, delete_1AnylineImage)(JNIEnv *, jclass, jlong p) { delete ptr<Image>(p); }

JNIFN(jint, anyline_1imageJNI, AnylineImage_1getColorFormat)(JNIEnv *, jclass, jlong p, jobject) {
  return ptr<Image>(p)->format;
}

JNIFN(jlong, anyline_1imageJNI, AnylineImage_1getWidth)(JNIEnv *, jclass, jlong p, jobject) { return ptr<Image>(p)->width; }
JNIFN(jlong, anyline_1imageJNI, AnylineImage_1getHeight)(JNIEnv *, jclass, jlong p, jobject) { return ptr<Image>(p)->height; }

JNIFN(jbyteArray, anyline_1imageJNI, AnylineImage_1getBuffer_1_1SWIG_10)(JNIEnv *env, jclass, jlong p, jobject) {
  return toJava(env, ptr<Image>(p)->data);
}

JNIFN(jbyteArray, anyline_1imageJNI, AnylineImage_1getBuffer_1_1SWIG_11)(JNIEnv *env, jclass, jlong p, jobject,
                                                                        jint format) {
  if (format < RGB || format > GRAY) {
    throwRuntime(env, "java/lang/IllegalArgumentException", "Unknown color format");
    return nullptr;
  }
  return toJava(env, convert(*ptr<Image>(p), format));
}

// Rotates clockwise by a multiple of 90 degrees; width and height swap on quarter turns.
JNIFN(void, anyline_1imageJNI, AnylineImage_1rotate)(JNIEnv *env, jclass, jlong p, jobject, jint degrees) {
  if (degrees % 90 != 0) {
    throwRuntime(env, "java/lang/IllegalArgumentException", "Rotation must be a multiple of 90 degrees");
    return;
  }
  const int quarters = ((degrees / 90) % 4 + 4) % 4;
  Image &img = *ptr<Image>(p);
  if (quarters == 0) return;
  const int w = img.width, h = img.height;
  std::vector<uint8_t> data = rotatePlane(img.data.data(), w, h, bytesPerPixel(img.format), quarters);
  if (img.format == YUV) {
    std::vector<uint8_t> vu = rotatePlane(img.data.data() + size_t(w) * h, (w + 1) / 2, (h + 1) / 2, 2, quarters);
    data.insert(data.end(), vu.begin(), vu.end());
  }
  img.data.swap(data);
  if (quarters != 2) std::swap(img.width, img.height);
}

// Returns a new image of the given rectangle; for NV21 x and y round down to even.
JNIFN(jlong, anyline_1imageJNI, AnylineImage_1crop)(JNIEnv *env, jclass, jlong p, jobject, jint x, jint y, jint w,
                                                   jint h) {
  const Image &img = *ptr<Image>(p);
  if (img.format == YUV) { x &= ~1; y &= ~1; }
  if (x < 0 || y < 0 || w <= 0 || h <= 0 || x > img.width - w || y > img.height - h) {
    throwArgument(env, "io/anyline2/core/ArgumentException", "Crop rectangle lies outside the image", "rect");
    return 0;
  }
  Image *out = new Image{img.format, w, h, {}};
  cropPlane(img.data.data(), img.width, bytesPerPixel(img.format), x, y, w, h, out->data);
  if (img.format == YUV) {
    cropPlane(img.data.data() + size_t(img.width) * img.height, (img.width + 1) / 2, 2, x / 2, y / 2,
              (w + 1) / 2, (h + 1) / 2, out->data);
  }
  return handle(out);
}

// ---- trainer utilities ----------------------------------------------------------------------

JNIFN(jstring, trainer_1utilsJNI, TrainerUtil_1k_1infoFileName_1get)(JNIEnv *env, jclass) { return jstr(env, k_infoFileName); }
JNIFN(jstring, trainer_1utilsJNI, TrainerUtil_1k_1tokenFileName_1get)(JNIEnv *env, jclass) { return jstr(env, k_tokenFileName); }
JNIFN(jstring, trainer_1utilsJNI, TrainerUtil_1k_1configFileName_1get)(JNIEnv *env, jclass) { return jstr(env, k_configFileName); }
JNIFN(jstring, trainer_1utilsJNI, TrainerUtil_1k_1apiKey_1get)(JNIEnv *env, jclass) { return jstr(env, k_apiKey); }
JNIFN(jstring, trainer_1utilsJNI, TrainerUtil_1k_1projectID_1get)(JNIEnv *env, jclass) { return jstr(env, k_projectID); }
JNIFN(jstring, trainer_1utilsJNI, TrainerUtil_1k_1stage_1get)(JNIEnv *env, jclass) { return jstr(env, k_stage); }
JNIFN(jstring, trainer_1utilsJNI, TrainerUtil_1k_1auth_1header_1get)(JNIEnv *env, jclass) { return jstr(env, k_auth_header); }
JNIFN(jstring, trainer_1utilsJNI, TrainerUtil_1k_1auth_1header_1default_1value_1get)(JNIEnv *env, jclass) {
  return jstr(env, k_auth_header_default_value);
}
JNIFN(jstring, trainer_1utilsJNI, TrainerUtil_1k_1url_1get)(JNIEnv *env, jclass) { return jstr(env, k_url); }
JNIFN(jstring, trainer_1utilsJNI, TrainerUtil_1k_1assetID_1get)(JNIEnv *env, jclass) { return jstr(env, k_assetID); }
JNIFN(jstring, trainer_1utilsJNI, TrainerUtil_1k_1assetVersion_1get)(JNIEnv *env, jclass) { return jstr(env, k_assetVersion); }
JNIFN(jstring, trainer_1utilsJNI, TrainerUtil_1k_1anylineVersion_1get)(JNIEnv *env, jclass) { return jstr(env, k_anylineVersion); }
JNIFN(jstring, trainer_1utilsJNI, TrainerUtil_1k_1url_1default_1value_1get)(JNIEnv *env, jclass) {
  return jstr(env, k_url_default_value);
}
JNIFN(jstring, trainer_1utilsJNI, TrainerUtil_1k_1tokenCacheDirectory_1get)(JNIEnv *env, jclass) {
  return jstr(env, k_tokenCacheDirectory);
}
JNIFN(jstring, trainer_1utilsJNI, TrainerUtil_1k_1configCacheDirectory_1get)(JNIEnv *env, jclass) {
  return jstr(env, k_configCacheDirectory);
}
JNIFN(jstring, trainer_1utilsJNI, TrainerUtil_1k_1productName_1get)(JNIEnv *env, jclass) { return jstr(env, k_productName); }

JNIFN(jlong, trainer_1utilsJNI, TrainerUtil_1parseContext)(JNIEnv *env, jclass, jstring context) {
  Json::Value json;
  std::string error;
  if (!parseJson(str(env, context), json, error) || !json.isObject()) {
    throwRuntime(env, "java/lang/IllegalArgumentException", "The trainer context is not a JSON object. " + error);
    return 0;
  }
  TrainerContext *ctx = new TrainerContext();
  ctx->apiUrl = contextValue(json, k_url, k_url_default_value);
  ctx->authHeader = contextValue(json, k_auth_header, k_auth_header_default_value);
  ctx->stage = contextValue(json, k_stage);
  ctx->productName = contextValue(json, k_productName);
  ctx->apiKey = contextValue(json, k_apiKey);
  ctx->projectID = contextValue(json, k_projectID);
  ctx->assetID = contextValue(json, k_assetID);
  ctx->tokenCacheDirectory = contextValue(json, k_tokenCacheDirectory);
  ctx->configCacheDirectory = contextValue(json, k_configCacheDirectory);
  return handle(ctx);
}

JNIFN(void, trainer_1utilsJNI, delete_1TrainerContext)(JNIEnv *, jclass, jlong p) { delete ptr<TrainerContext>(p); }

// The trainer service has no protocol in this engine, so both calls answer with an error.
JNIFN(jstring, trainer_1utilsJNI, TrainerUtil_1getProjectConfig_1_1SWIG_11)(JNIEnv *env, jclass, jlong, jobject, jlong) {
  return jstr(env, errorJson("The project config cannot be fetched: no trainer service is available."));
}

JNIFN(jstring, trainer_1utilsJNI, TrainerUtil_1reportCorrectedResult_1_1SWIG_10)(JNIEnv *env, jclass, jstring, jstring,
                                                                                 jstring, jlong) {
  return jstr(env, errorJson("The corrected result cannot be reported: no trainer service is available."));
}

// ---- asset service --------------------------------------------------------------------------

JNIFN(jlong, asset_1serviceJNI, new_1AssetService)(JNIEnv *env, jclass, jstring config, jstring, jlong, jobject delegate,
                                                  jlong) {
  Json::Value json;
  std::string error;
  if (!parseJson(str(env, config), json, error) || !json.isObject()) {
    throwArgument(env, "io/anyline2/legacy/ArgumentException", "The asset config is not a JSON object. " + error,
                  "configJsonString");
    return 0;
  }
  AssetService *service = new AssetService();
  service->delegate = delegate ? env->NewWeakGlobalRef(delegate) : nullptr;
  return handle(service);
}

JNIFN(void, asset_1serviceJNI, delete_1AssetService)(JNIEnv *env, jclass, jlong p) {
  AssetService *service = ptr<AssetService>(p);
  if (service && service->delegate) env->DeleteWeakGlobalRef(service->delegate);
  delete service;
}

JNIFN(void, asset_1serviceJNI, AssetService_1checkForUpdates)(JNIEnv *env, jclass, jlong, jobject) {
  throwCoded(env, "io/anyline2/core/AnylineException", ServiceUnavailable,
             "Asset updates cannot be checked: no asset service is available.");
}

// Reports the failure to the delegate, as the engine does for a failed update.
JNIFN(void, asset_1serviceJNI, AssetService_1update)(JNIEnv *env, jclass, jlong p, jobject) {
  jobject delegate = ptr<AssetService>(p)->delegate ? env->NewLocalRef(ptr<AssetService>(p)->delegate) : nullptr;
  if (!delegate) return;
  jmethodID onError = env->GetMethodID(env->GetObjectClass(delegate), "onAssetUpdateError", "(Ljava/lang/String;)V");
  if (onError) env->CallVoidMethod(delegate, onError, jstr(env, "Assets cannot be updated: no asset service is available."));
  env->DeleteLocalRef(delegate);
}

JNIFN(jstring, asset_1serviceJNI, AssetService_1getLocalValue)(JNIEnv *env, jclass, jlong, jobject, jstring) {
  return jstr(env, "");
}

JNIFN(jstring, asset_1serviceJNI, AssetService_1getReportingValues)(JNIEnv *env, jclass, jlong, jobject) {
  return jstr(env, "{}");
}

JNIFN(jstring, asset_1serviceJNI, AssetService_1getFilesJsonString)(JNIEnv *env, jclass, jlong, jobject) {
  return jstr(env, "[]");
}

JNIFN(void, asset_1serviceJNI, AssetService_1cancel)(JNIEnv *, jclass, jlong, jobject) {}
