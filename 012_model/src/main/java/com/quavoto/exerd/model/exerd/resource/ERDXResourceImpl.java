/*
 * Binds the model's XMI resource to the custom load and save implementations and checks versions
 * in both directions. Before serializing, a save stamps the root Document with the current
 * document and model versions. After parsing, a load compares the Document's model version with
 * the one the running code supports and refuses newer documents.
 */
package com.quavoto.exerd.model.exerd.resource;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.transform.TransformConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.XMLLoad;
import org.eclipse.emf.ecore.xmi.XMLSave;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.osgi.framework.Version;

/**
 * Load, Save implementation을 자동으로 지정하기 위한 클래스.
 */
public class ERDXResourceImpl extends XMIResourceImpl {

	public ERDXResourceImpl(URI uri) {
		super(uri);
		setXMIVersion("2.0"); //$NON-NLS-1$
		setXMLVersion("1.1"); //$NON-NLS-1$
		setEncoding("UTF-8"); //$NON-NLS-1$
		setIntrinsicIDToEObjectMap(new HashMap<String, EObject>());
	}

	@Override
	protected XMLLoad createXMLLoad() {
		return new ERDXLoadImpl(createXMLHelper());
	}

	@Override
	protected XMLSave createXMLSave() {
		return new ERDXSavelImpl(createXMLHelper());
	}

	@Override
	public void doSave(OutputStream outputStream, Map<?, ?> options) throws IOException {
		setXMLVersion("1.1");
		// Requires the first content object to be a Document: an empty resource fails at get(0),
		// and any other root fails the cast.
		setUpdatedModelVersion();

		super.doSave(outputStream, options);
	}

	@Override
	public void doLoad(InputStream inputStream, Map<?, ?> options) throws IOException {
		super.doLoad(inputStream, options);

		if (getContents().size() > 0 && getContents().get(0) instanceof Document) {
			// 모델 버전이 지원 하는 버전인지 판단.
			Document loaded = (Document) getContents().get(0);
			Version runtimeVersion = getModelVersion();

			Version documentVersion = null;
			Version modelVersion = null;

			if (loaded.getVersion() != null) {
				documentVersion = new Version(loaded.getVersion());
			}
			if (loaded.getModelVersion() != null) {
				modelVersion = new Version(loaded.getModelVersion());
			}

			// 초기 버전 처리
			if (documentVersion!=null && documentVersion.getMajor() < 3) {
				modelVersion = new Version(documentVersion.toString());
			} else if (TransformConfiguration.INITIAL_VERSION.equals(documentVersion)) {
				modelVersion = TransformConfiguration.INITIAL_VERSION;
			}

			// A missing model version skips the check. Example: with runtime 3.1.0 and a document
			// model version of 3.2.0, compareTo is positive, so the load throws
			// UnsupportedOperationException after parsing, with the contents already loaded.
			if (modelVersion != null && modelVersion.compareTo(runtimeVersion) > 0) {
				String msg = String.format(
						"문서의 모델 버전(%s)이 설치된 eXERD에서 지원하는 모델 버전(%s)보다 높아서 열 수 없습니다.\r\neXERD를 업데이트 받으신 후에 다시 여십시오.",
						modelVersion, runtimeVersion);

				throw new UnsupportedOperationException(msg);
			}
		}
	}

	/**
	 * Falls back to 0.0.0.unknown when the configuration cannot supply a version. In that case any
	 * loaded model version from 0.0.1 upward is rejected.
	 */
	private Version getModelVersion(){
		try {
			return TransformConfiguration.INSTANCE.getModelVersion();
		} catch (Exception e){
			return new Version("0.0.0.unknown");
		}
	}

	private void setUpdatedModelVersion() {
		Document document = (Document) getContents().get(0);
		document.setVersion(TransformConfiguration.INSTANCE.getDocumentVersion().toString());
		document.setModelVersion(getModelVersion().toString());
	}
}
