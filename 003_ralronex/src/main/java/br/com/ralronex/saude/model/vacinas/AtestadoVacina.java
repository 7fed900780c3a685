/*
 * Plain data holder for a vaccination certificate. Lombok @Data generates accessors, equals,
 * hashCode and toString over patient fields, logged-in user fields, a validity date and a
 * VacinaAprazada list.
 */
package br.com.ralronex.saude.model.vacinas;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class AtestadoVacina {

    private String usuNome;
    private String usuProntuario;
    private String usuCartaoSus;
    private Date usuDataNascimento;
    private Integer usuIdade;
    private String usuSexo;
    private String usrLogadoNome;
    private String usrLogadoConselho;
    private String usrLogadoEstado;
    private String usrLogadoNumeroConselho;
    private Date dataValidade;
    private List<VacinaAprazada> vacinasAprazadas;
}
