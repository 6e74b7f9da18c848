/*
 * Checks that WorkflowMapper turns a workflow node into the module its key names. Each case builds
 * a node through the map helper, then checks the module's class, its Modules value or its
 * DocumentType.
 */
package com.telrofen.welcome_sdk.modules.mappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowModuleWrapper;
import com.telrofen.welcome_sdk.modules.BaseModule;
import com.telrofen.welcome_sdk.modules.DocumentScan;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import org.junit.Test;

public class WorkflowMapperTest {

    /**
     * Wraps the key in a WorkflowModuleWrapper inside a ResponseWorkflowNode whose second argument
     * is null, so the cases differ only in the key.
     */
    private static BaseModule map(String key) {
        return WorkflowMapper.getModule(new ResponseWorkflowNode(new WorkflowModuleWrapper(key), null));
    }

    @Test
    public void mapsNodesByModuleKey() {
        assertTrue(map("ID_CAPTURE") instanceof IdScan);
        assertEquals(Modules.SELFIE, map("SELFIE").getModule());
        assertEquals(DocumentType.ADDRESS_STATEMENT, ((DocumentScan) map("ADDRESS")).getDocumentType());
        assertEquals(DocumentType.OTHER_DOCUMENT_1, ((DocumentScan) map("DOCUMENT_CAPTURE")).getDocumentType());
        // A lowercase key maps to null, so the key match is case-sensitive and there is no
        // fallback module.
        assertNull(map("id_capture"));
    }
}
