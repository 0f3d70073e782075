package com.quavoto.exerd.model.exerd.resource;

import com.quavoto.exerd.model.transform.TransformConfiguration;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.osgi.util.NLS;
import org.osgi.framework.Version;

/**
 * The compressed model file (.exerd, .erd): an ERDFileHeader (signature, the version of the
 * program that wrote it, the length of the compressed content), then a zip stream whose first
 * entry holds the same XML that ERDXResourceImpl writes. A stream without the header is loaded as
 * plain XML.
 */
public class ErdResourceImpl extends ERDXResourceImpl {

	/**
	 * Name of the zip entry that holds the XML content.
	 */
	public static final String CONTENT_ENTRY_NAME = "content.erdx"; //$NON-NLS-1$

	public ErdResourceImpl() {
		this(null);
	}

	public ErdResourceImpl(URI uri) {
		super(uri);
	}

	private IProgressMonitor getProgressMonitor(Map<?, ?> options) {
		if (options != null && options.get(OptionConstants.OPTION_PROGRESS_MONITOR) instanceof IProgressMonitor) {
			return (IProgressMonitor) options.get(OptionConstants.OPTION_PROGRESS_MONITOR);
		}
		return new NullProgressMonitor();
	}

	@Override
	public void doSave(OutputStream outputStream, Map<?, ?> options) throws IOException {
		ByteArrayOutputStream zipped = new ByteArrayOutputStream();
		ZipOutputStream zos = new ZipOutputStream(zipped);
		zos.putNextEntry(new ZipEntry(CONTENT_ENTRY_NAME));
		super.doSave(zos, options);
		zos.closeEntry();
		zos.finish();
		zos.close();

		getProgressMonitor(options).subTask(Messages.ErdResourceImpl_바이너리_압축_스트림_저장중___);
		Version version = getWriterVersion();
		ERDFileHeader header = new ERDFileHeader(version == null ? Version.emptyVersion : version, zipped.size());
		header.writeInto(outputStream);
		zipped.writeTo(outputStream);
		outputStream.flush();
	}

	@Override
	public void doLoad(InputStream inputStream, Map<?, ?> options) throws IOException {
		getProgressMonitor(options).subTask(Messages.ErdResourceImpl_파일_여는중);
		BufferedInputStream bis = new BufferedInputStream(inputStream);
		bis.mark(ERDFileHeader.SIGNATURE_LENGTH + 1);
		ERDFileHeader header = null;
		try {
			header = ERDFileHeader.fromInputStream(bis);
		} catch (IOException e) {
			// no signature: the stream is plain XML
			System.out.println(Messages.ErdResourceImpl_헤더가_없어서_비_압축_스트림으로_로드_합니다);
			bis.reset();
			super.doLoad(bis, options);
			return;
		}

		Version installed = getWriterVersion();
		if (installed != null && header.version.compareTo(installed) > 0) {
			throw new IOException(NLS.bind(
					Messages.ErdResourceImpl_문서의_버전__0__이_설치된_eXERD__1__보다_높아서_열_수_없습니다__eXERD를_업데이트_받으신_후에_다시_여십시오,
					header.version, installed));
		}

		ZipInputStream zis = new ZipInputStream(bis);
		if (zis.getNextEntry() == null) {
			throw new IOException(MessageFormat.format("No content in the compressed stream ({0} bytes announced)", //$NON-NLS-1$
					header.zippedXmlContentLength));
		}
		super.doLoad(zis, options);
	}

	/**
	 * The version of the model bundle, the one the transforms bring old documents up to.
	 */
	private Version getWriterVersion() {
		try {
			return TransformConfiguration.INSTANCE.getDocumentVersion();
		} catch (Exception e) {
			return null;
		}
	}
}
