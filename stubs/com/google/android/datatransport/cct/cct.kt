// Stand-in for outside code: the transport backend factory that the manifest names "cct".
package com.google.android.datatransport.cct

/**
 * The class is empty here, while the transport library's CctBackendFactory implements
 * BackendFactory and creates the CCT transport backend.
 */
class CctBackendFactory
