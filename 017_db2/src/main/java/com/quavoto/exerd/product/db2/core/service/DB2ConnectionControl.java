/*
 * Builds the SWT form for a DB2 connection (host, port, database, user, password) and keeps it in
 * step with an IConnectDescription's properties. create must run first to build the widgets,
 * createURLText adds a read-only preview of the JDBC URL, and setInput binds a description and
 * copies its values into the fields. Edits to host, port or database go straight into the
 * description and refresh the preview, while user and password reach it only through apply.
 * validate checks the stored properties in a fixed order and returns the first error message.
 */
package com.quavoto.exerd.product.db2.core.service;

import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IConnectionControl;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * DB2 연결 설정 컨트롤.
 *
 */
public class DB2ConnectionControl implements IConnectionControl{
    /**
     * 데이터베이스 호스트.
     */
    public static final String HOST = "host";
    /**
     * 포트.
     */
    public static final String PORT = "port";
    /**
     * 데이터베이스 이름.
     */
    public static final String DATABASE_NAME = "databaseName";
    /**
     * 사용자.
     */
    public static final String USER = "user";
    /**
     * 비밀번호.
     */
    public static final String PASSWORD = "password";
    /**
     * Outer composite made in create and returned by getControl; it is null until create runs.
     */
    private Control control;
    private Text fHostText;
    private Text fPortText;
    private Text fDatabaseNameText;
    private Text fUserText;
    private Text fPasswordText;
    /**
     * URL preview, set only by createURLText. The modify listeners write to it through
     * updateUrlText, so it must exist before any host, port or database text changes.
     */
    private Text fURLText;
    private IConnectDescription desc;
    /**
     * Created lazily by getExtendedProperties; setInput reads the FOR_CREATE key from it.
     */
    private Map<Object, Object> extendedProperties;
    /**
     * {@inheritDoc}.
     */
    public void create(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        layout.horizontalSpacing = 0;
        layout.verticalSpacing = 0;
        composite.setLayout(layout);
        createProperties(composite);

        fHostText.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                updateHostProperty();
                updateUrlText();
            }
        });

        fPortText.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                updatePortProperty();
                updateUrlText();
            }
        });

        fDatabaseNameText.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                updateDatabaseNameProperty();
                updateUrlText();
            }
        });

        control = composite;
    }

    private void createProperties(Composite parent){
        Composite composite = new Composite(parent, SWT.NONE);
        // Four columns hold two label–text pairs per row. Host and port share the first row, and
        // each remaining field spans the three columns after its label.
        GridLayout layout= new GridLayout(4, false);
        composite.setLayout(layout);
        GridData gData = new GridData(GridData.FILL_HORIZONTAL);
        composite.setLayoutData(gData);

        Label hostLabel = new Label(composite, SWT.NONE);
        hostLabel.setText(Messages.호스트 + ": ");
        fHostText = new Text(composite, SWT.BORDER);
        gData = new GridData(GridData.FILL_HORIZONTAL);
        fHostText.setLayoutData(gData);

        Label portLabel = new Label(composite, SWT.NONE);
        gData = new GridData();
        gData.horizontalIndent = 20;
        portLabel.setLayoutData(gData);
        portLabel.setText(Messages.포트 + ": ");
        fPortText = new Text(composite, SWT.BORDER);
        gData = new GridData(GridData.FILL_HORIZONTAL);
        fPortText.setLayoutData(gData);

        Label databaseNameLabel = new Label(composite, SWT.NONE);
        databaseNameLabel.setText(Messages.데이터베이스 + ": ");
        fDatabaseNameText = new Text(composite, SWT.BORDER);
        gData = new GridData(GridData.FILL_HORIZONTAL);
        gData.horizontalSpan = 3;
        fDatabaseNameText.setLayoutData(gData);

        Label userLabel = new Label(composite, SWT.NONE);
        userLabel.setText(Messages.사용자 + ": ");
        fUserText = new Text(composite, SWT.BORDER);
        gData = new GridData(GridData.FILL_HORIZONTAL);
        gData.horizontalSpan = 3;
        fUserText.setLayoutData(gData);

        Label passwordLabel = new Label(composite, SWT.NONE);
        passwordLabel.setText(Messages.비밀번호 + ": ");
        fPasswordText = new Text(composite, SWT.PASSWORD | SWT.BORDER);
        gData = new GridData(GridData.FILL_HORIZONTAL);
        gData.horizontalSpan = 3;
        fPasswordText.setLayoutData(gData);
    }

    /**
     * URL 편집 텍스트를 생성한다.
     *
     * @param parent 텍스트의 부모 컴포짓
     * @return 생성된 텍스트
     */
    public Text createURLText(Composite parent){
        fURLText = new Text(parent, SWT.BORDER|SWT.READ_ONLY);
        // Shows the URL for the current description, with placeholders for any missing parts.
        fURLText.setText(getURL());
        return fURLText;
    }
    /**
     * URL을 반환한다.
     *
     * @return URL
     */
    public String getURL(){
        String host= null, port = null, databaseName = null;
        if ( desc != null ) {
            host = desc.getProperties().getProperty(HOST);
            port = desc.getProperties().getProperty(PORT);
            databaseName = desc.getProperties().getProperty(DATABASE_NAME);
        }
        if(isEmptyString(host)){
            host = "<host>";
        }
        if(isEmptyString(port)){
            port = "<port>";
        }
        if(isEmptyString(databaseName)){
            databaseName = "<databaseName>";
        }
        return getProtocol() + host + ":" + port + "/" + databaseName;
    }


    /**
     * {@inheritDoc}.
     */
    @Override
    public Control getControl() {
        return control;
    }

    @Override
    public void setInput(IConnectDescription desc) {
        this.desc = desc;
        // Compares by reference, so only the Boolean.TRUE instance matches (autoboxed true is that
        // instance). For a new connection the port is set to 50000, replacing any port the
        // description already held.
        if(getExtendedProperties().get("FOR_CREATE") == Boolean.TRUE){
            desc.getProperties().setProperty(PORT, "50000");
        }
        // Copies the description into the fields. setText fires the modify listeners, which write
        // host, port and database back and update the URL, so the widgets and createURLText must
        // exist before setInput is called.
        refresh();
    }

    @Override
    public IConnectDescription getDescription() {
        return desc;
    }


    @Override
    public void dispose() {
    }


    @Override
    public void apply() {
        // Host, port and database are rewritten here as well as by the listeners. User and
        // password have no listeners, so this is their only path into the description.
        updateHostProperty();
        updatePortProperty();
        updateDatabaseNameProperty();
        desc.getProperties().put(USER, fUserText.getText());
        desc.getProperties().put(PASSWORD, fPasswordText.getText());
    }


    private void updateDatabaseNameProperty() {
        desc.getProperties().put(DATABASE_NAME, fDatabaseNameText.getText());
    }


    private void updatePortProperty() {
        desc.getProperties().put(PORT, fPortText.getText());
    }


    private void updateHostProperty() {
        desc.getProperties().put(HOST, fHostText.getText());
    }


    private boolean isEmptyString(String text){
        // Whitespace-only text counts as empty, so a port made of spaces shows the placeholder.
        if(text == null || text.trim().isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public void refresh() {
        // getEnsureString turns missing properties into empty strings, because SWT Text.setText
        // does not accept null.
        fHostText.setText(getEnsureString(desc.getProperties().getProperty(HOST)));
        fPortText.setText(getEnsureString(desc.getProperties().getProperty(PORT)));
        fDatabaseNameText.setText(getEnsureString(desc.getProperties().getProperty(DATABASE_NAME)));
        fUserText.setText(getEnsureString(desc.getProperties().getProperty(USER)));
        fPasswordText.setText(getEnsureString(desc.getProperties().getProperty(PASSWORD)));
    }

    private String getEnsureString(String string){
        return string == null ? "" : string;
    }

    private void updateUrlText() {
        fURLText.setText(getURL());
    }


    /**
     * URL protocol을 반환한다.
     *
     * @return URL protocol
     */
    public String getProtocol() {
        return "jdbc:db2://";
    }


    @Override
    public String validate() {
        // Reads the description, not the widgets, so a user or password typed since the last apply
        // is not seen.
        String host = desc.getProperties().getProperty(HOST);
        if(host == null || host.trim().isEmpty()){
            return Messages.호스트가_지정되지_않았습니다;
        }
        String port = desc.getProperties().getProperty(PORT);
        if(port == null || port.trim().isEmpty()){
            return Messages.포트가_지정되지_않았습니다;
        }
        try{
            // The untrimmed value is parsed, so " 50000" passes the blank check but returns the
            // format message, as "abc" does.
            Integer.parseInt(port);
        }catch(Exception e){
            return Messages.포트_형식이_올바르지_않습니다;
        }
        String databaseName = desc.getProperties().getProperty(DATABASE_NAME);
        if(databaseName == null || databaseName.trim().isEmpty()){
            return Messages.데이터베이스_이름이_지정되지_않았습니다;
        }
        String user = desc.getProperties().getProperty(USER);
        if(user == null || user.trim().isEmpty()){
            return Messages.사용자가_지정되지_않았습니다;
        }
        String pass = desc.getProperties().getProperty(PASSWORD);
        if(pass == null || pass.trim().isEmpty()){
            return Messages.비밀번호가_지정되지_않았습니다;
        }
        return null;
    }


    @Override
    public Map<Object, Object> getExtendedProperties() {
        if(extendedProperties == null){
            extendedProperties = new HashMap<Object, Object>();
        }
        return extendedProperties;
    }


}
