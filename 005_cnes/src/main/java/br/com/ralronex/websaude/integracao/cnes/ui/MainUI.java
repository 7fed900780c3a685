/*
 * Runs a single-page Vaadin import wizard: the user uploads a CNES XML file, which is unmarshalled
 * with JAXB into a Root and turned into a list of EstabelecimentoXML rows through
 * UnidadeController. When that list is not empty, a grid lets the user toggle each row's prestador
 * flag before clicking the process button; otherwise processing starts right after the upload.
 * Processing opens the shared Conexao with the url, u and s request parameters, inactivates users,
 * writes establishment and professional data through the controllers, and commits. The root,
 * prestadores, grid and status fields carry state from the upload step to the processing step, so
 * preProcessar must run before processar.
 */
package br.com.ralronex.websaude.integracao.cnes.ui;

import br.com.ralronex.websaude.integracao.cnes.backend.controller.UnidadeController;
import br.com.ralronex.websaude.integracao.cnes.backend.controller.UsuariosController;
import br.com.ralronex.websaude.integracao.cnes.backend.model.Estabelecimento;
import br.com.ralronex.websaude.integracao.cnes.backend.model.Root;
import br.com.ralronex.websaude.integracao.cnes.backend.model.dao.Conexao;

import com.vaadin.annotations.Theme;
import com.vaadin.annotations.Title;
import com.vaadin.data.ValueProvider;
import com.vaadin.icons.VaadinIcons;
import com.vaadin.server.Sizeable;
import com.vaadin.server.VaadinRequest;
import com.vaadin.shared.ui.ContentMode;
import com.vaadin.spring.annotation.SpringUI;
import com.vaadin.ui.Alignment;
import com.vaadin.ui.Button;
import com.vaadin.ui.Grid;
import com.vaadin.ui.JavaScript;
import com.vaadin.ui.Label;
import com.vaadin.ui.Notification;
import com.vaadin.ui.ProgressBar;
import com.vaadin.ui.UI;
import com.vaadin.ui.Upload;
import com.vaadin.ui.VerticalLayout;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

/**
 * This UI is the application entry point. A UI may either represent a browser window 
 * (or tab) or some part of an HTML page where a Vaadin application is embedded.
 * <p>
 * The UI is initialized using {@link #init(VaadinRequest)}. This method is intended to be 
 * overridden to add component to the user interface and initialize non-component functionality.
 */
@Title("Acme - WebSocialSaúde Integração CNES")
@Theme("valo")
@SpringUI
public class MainUI extends UI {
    
	private static final long serialVersionUID = 1L;
	
	/**
	 * Set by preProcessar and read later by processar, so it holds the last parsed upload.
	 */
	private Root root;
	/**
	 * Request parameters url, u and s, in that order, handed to Conexao.abrirConexao on every
	 * connection; a missing parameter leaves null in its slot.
	 */
	private String[] args;
	/**
	 * Null when the last parsed file gave no rows, because createEhPrestador then returns null.
	 */
	public Grid<EstabelecimentoXML> grid = null;
	/**
	 * Rows shown in the grid; the toggle buttons change their prestador flag in place, and
	 * processar reads them back.
	 */
	protected List<EstabelecimentoXML> prestadores;
    
    private Label instrucoes;
    private CnesUploader cnesUploader = new CnesUploader();
    private VerticalLayout layout = new VerticalLayout();
    private Button btnProcessar = new Button("Processar ...", VaadinIcons.ARROW_DOWN);
    private Label label = new Label("Bem Vindo ao Assistente de Importação do CNES!");
    private ProgressBar progresso = new ProgressBar();
    private Upload upload;
    /**
     * Becomes true the first time a grid is built and is never reset in this class, so later
     * uploads keep taking the grid branch of uploadExecutado.
     */
    private boolean status = false;

    /**
     * Construcao da tela principal
     * 
     */
    @Override
    protected void init(VaadinRequest request) {
    	args = new String[]{request.getParameter("url"), request.getParameter("u"), request.getParameter("s")};
        // Hidden until an upload starts; the started listener shows it.
        progresso.setVisible(false);
        progresso.setWidth(250, Sizeable.Unit.PIXELS);
        layout.addComponent(label);
        carregarUploadComponent();
        layout.addComponent(upload);
        layout.addComponent(progresso);
        instrucoes = new Label("<center>Ao aparecer a tabela, selecione a linha para obter a opção de editar o registro, <br/>indicando se é ou não prestador determinada unidade, está opção estará disponível somente a primeira vez em que <br/>executar o importador ou quando possuir novas unidades vínculadas. <br/>Na próxima vez, que executar o mesmo não irá mais solicitar, carregando a opção desejada anteriormente automaticamente. <br/>Este passo é obrigatório devido ao XML do CNES não exportar mais a informação sobre quem é ou não prestador. <br/>O arquivo XML deve ser gerado por meio do programa desktop do CNES.</center>");
        layout.addComponent(instrucoes);
        instrucoes.setContentMode(ContentMode.HTML);
        layout.setComponentAlignment(instrucoes, Alignment.TOP_CENTER);
        layout.setComponentAlignment(upload, Alignment.TOP_CENTER);
        layout.setComponentAlignment(progresso, Alignment.TOP_CENTER);
        layout.setComponentAlignment(label, Alignment.TOP_CENTER);
        setContent(layout);
        // Conexao keeps one connection for the whole program, so one page at a time works on it.
        btnProcessar.addClickListener((Button.ClickListener & Serializable) e -> {
        		synchronized (Conexao.class) { btnProcessarAction(); }
        		if(grid != null){
        			layout.removeComponent(grid);
        		}
        		layout.removeComponent(btnProcessar);
        		
        	}
        );
        
    }

    private void carregarUploadComponent() {
        upload = new Upload("Upload do arquivo CNES XML", cnesUploader);
        upload.setStyleName("tiny");
        upload.setIcon(VaadinIcons.UPLOAD);
        // Immediate mode starts the upload as soon as a file is chosen, with no separate submit
        // button.
        upload.setImmediateMode(true);
        // Sets the accept attribute on the first element with the gwt-FileUpload class, so the
        // browser's file picker offers .XML files; only the first such element on the page is
        // affected.
        JavaScript.getCurrent().execute("document.getElementsByClassName('gwt-FileUpload')[0].setAttribute('accept', '.XML')");
        carregarUploadEvents(upload);
    }

    private void carregarUploadEvents(Upload upload) {
        upload.addStartedListener(new Upload.StartedListener() {

            private static final long serialVersionUID = 1L;

            @Override
            public void uploadStarted(Upload.StartedEvent event) {
                // Hiding the upload during transfer keeps a second file from being picked; the
                // finished listener shows it again after success or failure.
                upload.setVisible(false);
                progresso.setVisible(true);
                progresso.setCaption("Uploading em execução \"" + event.getFilename() + "\"");
            }
        });

        upload.addProgressListener(new Upload.ProgressListener() {

            private static final long serialVersionUID = 1L;

            @Override
            public void updateProgress(long readBytes, long contentLength) {
                // Percent done by integer division, e.g. 512 of 2048 bytes read gives 51200 / 2048
                // = 25%.
                progresso.setCaption("Tamanho: " + ((readBytes * 100) / contentLength) + "%");
            }
        });

        upload.addSucceededListener(new Upload.SucceededListener() {

            private static final long serialVersionUID = 1L;

            @Override
            public void uploadSucceeded(Upload.SucceededEvent event) {
                // Takes the same lock as the process button, because uploadExecutado opens and
                // closes the shared connection and may also run btnProcessarAction.
                synchronized (Conexao.class) { uploadExecutado(event); }
            }
        });

        upload.addFailedListener(new Upload.FailedListener() {

            private static final long serialVersionUID = 1L;

            @Override
            public void uploadFailed(Upload.FailedEvent event) {
                progresso.setCaption("Uploading interrompido");
            }
        });

        upload.addFinishedListener(new Upload.FinishedListener() {

            private static final long serialVersionUID = 1L;

            @Override
            public void uploadFinished(Upload.FinishedEvent event) {
                upload.setVisible(true);
                upload.setCaption("Selecione outro arquivo");
            }
        });
    }

    private void uploadExecutado(Upload.SucceededEvent event) {
        progresso.setCaption("Upload \"" + event.getFilename() + "\" realizado");
        progresso.setValue(1f);
        // A failed parse or query has already shown an error, so nothing more is done.
        if(!iniciarProcesso()){
        	return;
        }
        // With status set, processing waits for the button unless the grid has no header row; if
        // grid is now null, nothing runs and the button added by iniciarProcesso stays. With
        // status unset, the import runs at once and the button and grid are taken off the page.
        if(status){
        	if(grid != null){
        		layout.addComponent(grid);
        		if(this.grid.getHeaderRowCount() < 1){
        			btnProcessarAction();
        			if(grid != null){
                		layout.removeComponent(grid);
                	}
                	layout.removeComponent(btnProcessar);
        		}
        	}
        }else{
        	btnProcessarAction();
        	if(grid != null){
        		layout.removeComponent(grid);
        	}
        	layout.removeComponent(btnProcessar);
        }
        
    }

	/**
	 * Returns null for a null or empty list and leaves status unchanged; otherwise builds a grid
	 * over the given list with a toggle column first, then CNES, CNPJ, Nome Fantasia and Razão
	 * Social, and sets status.
	 */
	public Grid createEhPrestador(List<EstabelecimentoXML> items) {
		if(items != null && !items.isEmpty()) {
			this.grid = new Grid<>();
			this.grid.setWidth(100, Sizeable.Unit.PERCENTAGE);
			this.grid.setItems(items);
			this.status = true;
			// The intersection cast makes the lambda Serializable, as Vaadin may serialize the UI
			// with its session; the same cast appears on the click listeners.
			Grid.Column column = this.grid.addComponentColumn((ValueProvider & Serializable ) estabelecimento -> {
				EstabelecimentoXML p = (EstabelecimentoXML) estabelecimento;
				
				// Each row gets a button labelled Sim or Não from its current flag; a click flips
				// the flag on that row's object and relabels the button, so choices are kept in
				// the prestadores list itself.
				return new EloButton(p.ehPrestador ? "Sim" : "Não", (Button.ClickListener & Serializable ) e-> {
					p.setEhPrestador(!p.ehPrestador);
					e.getButton().setCaption(p.ehPrestador ? "Sim" : "Não");
				});
			});
			column.setCaption("Prestador?");
			this.grid.addColumn(EstabelecimentoXML::getCnes).setCaption("CNES");
			this.grid.addColumn(EstabelecimentoXML::getCnpj).setCaption("CNPJ");
			this.grid.addColumn(EstabelecimentoXML::getNomeFantasia).setCaption("Nome Fantasia");
			this.grid.addColumn(EstabelecimentoXML::getRazaoSocial).setCaption("Razão Social");
			
			this.grid.setStyleName("small");
			// Freezing one column keeps the Prestador? toggle in view while the text columns
			// scroll horizontally.
			this.grid.setFrozenColumnCount(1);
			this.grid.getEditor().setEnabled(true);
			this.grid.getEditor().setSaveCaption("Salvar");
			this.grid.getEditor().setCancelCaption("Cancelar");
			// Unbuffered editing writes changes straight to the row objects instead of waiting for
			// Salvar.
			this.grid.getEditor().setBuffered(false);
			return grid;
		}
		return null;
	}

	/**
	 * False when the file could not be read or the database query failed.
	 */
	private boolean iniciarProcesso() {
		boolean falhou = false;
		try {
			// Parses the file written by CnesUploader; any exception here or in the query lands in
			// the catch, which still closes the connection, logs the error and notifies the user.
			JAXBContext jaxbContext = JAXBContext.newInstance(Root.class);
			Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
			Root xml = (Root) jaxbUnmarshaller.unmarshal(cnesUploader.file);
			Conexao.abrirConexao(args);
			prestadores = preProcessar(xml);
			grid = createEhPrestador(prestadores);
			layout.addComponent(btnProcessar);
			layout.setComponentAlignment(btnProcessar, Alignment.TOP_CENTER);
			if(grid != null){
				layout.addComponent(grid);
			}

			// The connection is closed before the user acts on the grid; btnProcessarAction opens
			// a new one.
			Conexao.fecharConexao();
		} catch (Exception ex) {
			falhou = true;
			Conexao.fecharConexao();
			Logger.getLogger(MainUI.class.getName()).log(Level.SEVERE, null, ex);
			
			Notification.show("Ocorreu um erro!",
							"Por favor, contacte o suporte para reportar.\n"
									+ ex.getMessage(),
							Notification.Type.ERROR_MESSAGE);
		}

		// The uploaded file is deleted whether or not parsing worked, so each import needs a fresh
		// upload.
		if (cnesUploader.file.exists()) {
			cnesUploader.file.delete();
		}
		return !falhou;
    }

    /**
     *
     * @param root
     * @throws SQLException
     */
    private void processar(Root root) throws SQLException {
        if (root != null) {
        	UsuariosController usuariosController = new UsuariosController();
			// Users are inactivated before any data is written; the commit happens afterwards in
			// btnProcessarAction.
			usuariosController.inativarUsuarios();
        	UnidadeController estabelecimentoController = new UnidadeController();
            List<Estabelecimento> prestadores = new ArrayList<>();
            if(this.prestadores != null){
            	for (EstabelecimentoXML exml : this.prestadores) {
                	// Only rows toggled to Sim contribute exml.e; the controller then adds the
                	// prestadores it returns for the stored root's establishments.
                	if(exml.isEhPrestador()){
                		prestadores.add(exml.e);
                	}
                }
	            prestadores.addAll(estabelecimentoController.dadosPrestadoresExistentes(this.root.estabelecimentos));
		        
		        estabelecimentoController.dadosGeraisEstabelecimentos(root.estabelecimentos, prestadores);
		        usuariosController.dadosProfissionais(this.root.estabelecimentos, prestadores, 0);
            }else{
            	// Reached when no row list was produced for this page.
            	Notification.show("Arquivo XML Inválido ou Não possuí Dados!", Notification.Type.ERROR_MESSAGE);
            }
        }

    }
    /**
     *
     * @param root
     * @throws SQLException
     */
    private List<EstabelecimentoXML> preProcessar(Root root) throws SQLException {
    	// A null root yields an empty list, which createEhPrestador turns into a null grid.
    	if (root != null) {
    		UnidadeController estabelecimentoController = new UnidadeController();
	        // Stored for processar, which runs later on button click or right after the upload.
	        this.root = root;
	        return estabelecimentoController.dadosEstabelecimentoXML(root.estabelecimentos);
    	}
    	return new ArrayList<>();
    }
    /**
     * btnProcessar
     */
    private void btnProcessarAction() {
        try {
            // Opens a fresh connection because iniciarProcesso closed its own; the finally block
            // closes this one on success or on SQLException.
            Conexao.abrirConexao(args);
            processar(root);
            // Commits only after processar returns without throwing.
            Conexao.CONN.commit();
            Notification.show("Importação realizada com sucesso!", Notification.Type.TRAY_NOTIFICATION);
            if(grid != null){
    			layout.removeComponent(grid);
    		}
    		layout.removeComponent(btnProcessar);
        } catch (SQLException ex) {
            Notification.show("Ocorreu um erro!",
                    "Por favor, contacte o suporte para reportar.\n" + ex.getMessage(), Notification.Type.ERROR_MESSAGE);
            Logger.getLogger(MainUI.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            Conexao.fecharConexao();
        }
        // The button and grid are added back whatever the outcome, and every caller in this class
        // removes them again right after this returns.
        layout.addComponent(btnProcessar);
        layout.setComponentAlignment(btnProcessar, Alignment.TOP_CENTER);
        if(grid != null){
            layout.addComponent(grid);
		}
        // The upload stays hidden and the instructions read Processo Concluído! after any run,
        // including one that ended in an SQLException.
        this.upload.setVisible(false);
        instrucoes.setValue("Processo Concluído!");
    }
   

    @Override
	public boolean equals(Object o) {
		// Two UIs match only if the superclass agrees and they hold equal instrucoes and upload
		// components; the other fields are not compared.
		if (this == o)
			return true;
		if (!(o instanceof MainUI))
			return false;
		if (!super.equals(o))
			return false;

		MainUI that = (MainUI) o;

		if (instrucoes != null ? !instrucoes.equals(that.instrucoes) : that.instrucoes != null)
			return false;
		return upload != null ? upload.equals(that.upload) : that.upload == null;
	}

    @Override
    public int hashCode() {
    	// Folds the superclass hash with each component field and status, using the usual
    	// multiply-by-31 step.
    	int result = super.hashCode();
    	result = 31 * result + (instrucoes != null ? instrucoes.hashCode() : 0);
    	result = 31 * result + (cnesUploader != null ? cnesUploader.hashCode() : 0);
    	result = 31 * result + (layout != null ? layout.hashCode() : 0);
    	result = 31 * result + (btnProcessar != null ? btnProcessar.hashCode() : 0);
    	result = 31 * result + (label != null ? label.hashCode() : 0);
    	result = 31 * result + (progresso != null ? progresso.hashCode() : 0);
    	result = 31 * result + (upload != null ? upload.hashCode() : 0);
    	result = 31 * result + (status ? 1 : 0);
    	return result;
    }
    
}
